package app.ui

/**
 * VTチャージ状況を取得する
 */
suspend fun fetchVtChargeStatus(vtNumber: String): VtChargeStatusResponse =
    ApiServiceProvider.getApiService(true).requestVtChargeStatus(vtNumber)
