package app.ui

import retrofit2.Response

import com.tortazo.vpoint.service.data.remote.app.response.VtChargeStatusResponse

/**
 * VTチャージ状況を取得する
 */
suspend fun fetchVtChargeStatus(vtNumber: String): Response<VtChargeStatusResponse> =
    ApiServiceFactory.create(true).requestVtChargeStatus(vtNumber)
