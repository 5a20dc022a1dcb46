package app.ui

import com.tortazo.vpoint.service.data.remote.app.AppService

/**
 * The repository through which the prepaid, KYC and auto charge requests get the app server's
 * service.
 */
object ApiClientProvider : ApiServiceFactory() {
    val instance: ApiClientProvider
        get() = this

    /** The service with the access token sent. */
    fun createService(): AppService = createService(true, false, null)
}
