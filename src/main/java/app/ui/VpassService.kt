package app.ui

import com.tortazo.vpoint.service.data.remote.app.AppService

/** The repository through which the Vpass link, KYC, logout and SSO key requests get the app server's service. */
object VpassService : ApiServiceFactory() {
    val instance: VpassService
        get() = this

    fun createService(withToken: Boolean): AppService = createService(withToken, false, null)
}
