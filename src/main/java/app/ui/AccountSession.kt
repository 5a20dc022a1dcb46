package app.ui

import com.tortazo.vpoint.service.data.remote.app.AppService

/**
 * The repository through which the prepaid card's requests (card info link, user attributes,
 * suspend info, auto charge) get the app server's service.
 */
object AccountSession : ApiServiceFactory() {
    val instance: AccountSession
        get() = this

    fun requestService(withToken: Boolean, noRedirect: Boolean, headers: Map<String, String>?): AppService =
        createService(withToken, noRedirect, headers)

    fun createService(
        customHeaderParam: Map<String, String>? = null,
        headerParam: Boolean = true,
        useApiDeviceIdHeader: Boolean = false
    ): AppService = createService(headerParam, useApiDeviceIdHeader, customHeaderParam)
}
