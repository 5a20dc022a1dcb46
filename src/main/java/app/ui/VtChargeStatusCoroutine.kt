package app.ui

import com.tortazo.vpoint.service.data.remote.app.response.VtChargeStatusResponse

/**
 * VTチャージ状況を取得する
 */
suspend fun fetchVtChargeStatus(vtNumber: String): VtChargeStatusResponse =
    ApiServiceFactory.create(true).requestVtChargeStatus(vtNumber)
