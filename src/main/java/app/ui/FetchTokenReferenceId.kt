/*
 * Requests a token reference ID from the API service and returns the Retrofit response unchecked.
 */
package app.ui

import com.tortazo.vpoint.service.data.remote.app.request.TokenReferenceIdRequest
import retrofit2.Response
import com.tortazo.vpoint.service.data.remote.app.response.TokenReferenceResponse

/**
 * The caller's access token is passed as the dvc_id field of TokenReferenceIdRequest.
 */
suspend fun fetchTokenReferenceId(
    accessToken: String
): Response<TokenReferenceResponse> =
    ApiServiceFactory.getApiService(ApiClientProvider)
        .requestTokenReferenceId(
            TokenReferenceIdRequest(
                dvc_id = accessToken
            )
        )
