package app.ui

import com.tortazo.vpoint.service.data.remote.app.AppService

/** The repository through which the Vpass link key and Vpass points requests get the app server's service (with the access token). */
object VpassApi : ApiServiceFactory() {
    fun createService(): AppService = createService(true, false, null)
}
