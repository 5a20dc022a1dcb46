/*
 * Fetches common settings through a service that sends the device SDK level as X-OS-Version.
 */
package app.ui

import android.os.Build

suspend fun loadCommonSettings() =
    ServiceRequestClient.createService(
        withOpenWarnex = false,
        withPalletHeader = true,
        headers = mapOf("X-OS-Version" to Build.VERSION.SDK_INT.toString())
    ).requestCommonSettings()
