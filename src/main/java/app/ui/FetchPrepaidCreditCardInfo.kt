package app.ui

import com.tortazo.vpoint.service.data.remote.app.response.PrepaidCreditCardInfoResponse

/**
 * Requests a service from the factory through ApiClientProvider on every call.
 */
suspend fun fetchPrepaidCreditCardInfo()
    : Response<PrepaidCreditCardInfoResponse> =
    ApiServiceFactory.getApiService(ApiClientProvider)
        .requestPrepaidCreditCardInfo()
