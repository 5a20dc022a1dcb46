/*
 * Fetches prepaid credit card info through an API service built from ApiClientProvider and returns
 * the Retrofit response without checking its status.
 */
package app.ui

import com.tortazo.vpoint.service.data.remote.app.response.PrepaidCreditCardInfoResponse
import retrofit2.Response

suspend fun fetchPrepaidCreditCardInfo()
    : Response<PrepaidCreditCardInfoResponse> =
    ApiServiceFactory.getApiService(ApiClientProvider)
        .requestPrepaidCreditCardInfo()
