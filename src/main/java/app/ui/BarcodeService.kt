package app.ui

import com.tortazo.vpoint.service.data.remote.app.AppService

/** The repository through which the barcode (VT authentication, TID link) requests get the app server's service. */
object BarcodeService : ApiServiceFactory() {
    fun createService(withToken: Boolean): AppService = createService(withToken, false, null)
}
