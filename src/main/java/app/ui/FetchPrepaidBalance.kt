package app.ui

import retrofit2.Response

suspend fun fetchPrepaidBalance(forceRefresh: Boolean?, includeDetails: Boolean?): Response<*> {
    // While the flag is set, request once with both options enabled and clear the flag
    if (AuthViewModel.isCheckEnabled) {
        // The flag is cleared before requesting, so a failed request still uses it up.
        AuthViewModel.isCheckEnabled = false
        return ApiServiceFactory.getApiService(AccountSession).requestPrepaidBalance(true, true)
    }
    return ApiServiceFactory.getApiService(AccountSession).requestPrepaidBalance(forceRefresh, includeDetails)
}
