/*
 * Requests payment methods through GinkoPayApi with caching on, no forced refresh.
 */
package app.ui

suspend fun requestPaymentMethods() =
    GinkoPayApi.getService(cacheData = true, forceRefresh = false, 6).requestPaymentMethods()
