package com.tortazo.vpoint.service.data.remote.app.response

/**
 * 銀行Pay残高チャージの結果のレスポンス
 */
data class GinkoPayChargeStatusResponse(
    /** プリペイドチャージ処理ステータス */
    val prepaid_charge_status: String,
    /** PayQuick開始処理ステータス */
    val pay_quick_status: String
)
