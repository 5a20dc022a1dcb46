package app.ui

import com.tortazo.vpoint.service.data.remote.app.AppService

/** The repository through which the SMBC direct unlink request gets the app server's service. */
object SmbcDirectUnlinkRequester : ApiServiceFactory() {
    /** The service, with the access token sent when withToken is true (no device header). */
    fun createService(withToken: Boolean): AppService = createService(withToken, false, null)
}
