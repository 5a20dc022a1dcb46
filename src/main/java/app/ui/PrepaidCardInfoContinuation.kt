/*
 * Fetches prepaid credit card info and returns the raw Retrofit response, unchecked.
 */
package app.ui

import retrofit2.Response
import com.tortazo.vpoint.service.data.remote.app.response.PrepaidCreditCardInfoResponse

suspend fun requestPrepaidCardInfo(): Response<PrepaidCreditCardInfoResponse> {
    val api = PrepaidCardRequester.createService(true)
    return api.requestPrepaidCreditCardInfo()
}
