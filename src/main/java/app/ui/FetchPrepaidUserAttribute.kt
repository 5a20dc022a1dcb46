/*
 * Fetches the prepaid user attribute and returns the Retrofit response unchecked.
 */
package app.ui

suspend fun fetchPrepaidUserAttribute()
    : Response<PrepaidUserAttributeResponse> =
    ApiServiceFactory.getApiService(ApiClientProvider)
        .requestPrepaidUserAttribute()
