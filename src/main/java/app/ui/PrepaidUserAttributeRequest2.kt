/*
 * Requests the prepaid user attribute from a service client obtained with forceFreshCall set to
 * true.
 */
package app.ui

internal suspend fun prepaidUserAttributeRequest() =
    ApiServiceFactory.get(ApiClientProvider, forceFreshCall = true)
        .requestPrepaidUserAttribute()
