package app.ui

import com.tortazo.vpoint.service.data.remote.app.request.TokenReferenceIdRequest

suspend fun fetchTokenReferenceId(
    accessToken: String
): Response<TokenReferenceIdResponse> =
    ApiServiceFactory.getApiService(ApiClientProvider)
        .requestTokenReferenceId(
            TokenReferenceIdRequest(
                accessToken = accessToken
            )
        )
