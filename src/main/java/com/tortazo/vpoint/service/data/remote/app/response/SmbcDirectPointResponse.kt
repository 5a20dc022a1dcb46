package com.tortazo.vpoint.service.data.remote.app.response

/**
 * SMBCダイレクト ポイントAPIのレスポンス
 */
data class SmbcDirectPointResponse(
    val points: Points,
    val account_integration_status: String, // SMBCダイレクト連携状態
) {

    /**
     * 【用途】SMBCダイレクトのユーザ保有ポイント
     *
     * @param current_point 現在のポイント数
     * @param point_with_expiration_date 有効期限付きポイント数
     * @param expiration_date ポイントの最短有効期限
     * @param point_exchange_rate ポイント交換額
     */
    class Points(
        val current_point: Long,
        val point_with_expiration_date: Long,
        val expiration_date: String,
        val point_exchange_rate: String,
    )
}
