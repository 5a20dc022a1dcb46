package app.ui

import com.tortazo.vpoint.service.data.remote.app.AppService

/** The repository through which the barcode URL request gets the app server's service. */
object ApiService : ApiServiceFactory() {
    /** The service with the given flags; bits of mask pick the defaults (token sent, no device header). */
    fun getService(cacheData: Boolean, forceRefresh: Boolean, mask: Int): AppService =
        ApiServiceProvider.createServiceWithDefaults(this, cacheData, forceRefresh, mask)
}
