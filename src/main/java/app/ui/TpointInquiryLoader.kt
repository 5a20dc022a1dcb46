/*
 * Requests a Tpoint inquiry from a service created with withOpenWarnex set to true.
 */
package app.ui

suspend fun loadTpointInquiry() =
    ApiServiceFactory.createService(
        withOpenWarnex = true
    ).requestTpointInquiry()
