/*
 * Requests the prepaid user attribute and returns the raw Retrofit response for the caller to
 * check.
 */
package app.ui

import com.tortazo.vpoint.service.data.remote.app.response.PrepaidUserAttributeResponse
import retrofit2.Response

suspend fun fetchPrepaidUserAttribute()
    : Response<PrepaidUserAttributeResponse> =
    ApiServiceFactory.getApiService(ApiClientProvider)
        .requestPrepaidUserAttribute()
