/*
 * Requests the barcode URL for a number through a caching ApiService.
 */
package app.ui

suspend fun requestBarcodeUrl(barcodeNumber : String) =
    ApiService.getService(cacheData = true, forceRefresh = false, 6)
        .requestGetBarcodeUrl(barcodeNumber)
