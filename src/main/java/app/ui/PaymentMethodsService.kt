package app.ui

import com.tortazo.vpoint.service.data.remote.app.AppService

/** The repository through which the Ginko Pay payment methods and charge requests get the app server's service (with the access token). */
object PaymentMethodsService : ApiServiceFactory() {
    val instance: PaymentMethodsService
        get() = this

    fun createService(withToken: Boolean): AppService = createService(withToken, false, null)

    fun api(): AppService = createService(true, false, null)
}
