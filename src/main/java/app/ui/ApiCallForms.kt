package app.ui

import kotlinx.coroutines.CoroutineScope

/*
 * The other names the flows give to AuthViewModel.executeOnDispatcher: each runs the request on
 * the IO dispatcher and gives the retrofit body (an error answer is thrown as ErrorResponse).
 */

suspend fun AuthViewModel.callApi(apiCall: suspend () -> Any?, scope: CoroutineScope): Any? =
    executeOnDispatcher(apiCall, scope)

suspend fun AuthViewModel.executeRequest(apiCall: suspend () -> Any?, scope: CoroutineScope): Any? =
    executeOnDispatcher(apiCall, scope)

suspend fun AuthViewModel.executeApiCall(apiCall: suspend () -> Any?, scope: CoroutineScope): Any? =
    executeOnDispatcher(apiCall, scope)
