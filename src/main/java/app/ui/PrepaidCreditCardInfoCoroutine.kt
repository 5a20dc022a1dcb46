package app.ui

import com.tortazo.vpoint.service.data.remote.app.response.PrepaidCreditCardInfoResponse

suspend fun prepaidCreditCardInfo(): PrepaidCreditCardInfoResponse {
    val service = ApiServiceProvider.createServiceWithDefaults(AccountSession, true, false, 6)
    return service.requestPrepaidCreditCardInfo()
}
