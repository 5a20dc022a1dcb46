/*
 * Requests the prepaid user attribute through the AccountSession API service.
 */
package app.ui

suspend fun fetchUserAttribute(): retrofit2.Response<*>? {
    return ApiServiceFactory.getApiService(AccountSession).requestPrepaidUserAttribute()
}
