/*
 * Requests the prepaid charge link through PrepaidChargeApi, cached, without forced refresh.
 */
package app.ui

suspend fun requestPrepaidChargeLink() =
    PrepaidChargeApi.getService(cacheData = true, forceRefresh = false, 6)
        .requestPrepaidChargeLink()
