/*
 * Fetches prepaid credit card info through a service from ApiServiceProvider's defaults helper and
 * returns the raw Retrofit response.
 */
package app.ui

import retrofit2.Response

import com.tortazo.vpoint.service.data.remote.app.response.PrepaidCreditCardInfoResponse

suspend fun prepaidCreditCardInfo(): Response<PrepaidCreditCardInfoResponse> {
    val service = ApiServiceProvider.createServiceWithDefaults(AccountSession, true, false, 6)
    return service.requestPrepaidCreditCardInfo()
}
