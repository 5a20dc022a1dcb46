package com.tortazo.vpoint.service.data.remote.app.response

/**
 * The generated toString prints every field, the merchant password and one-time code among them.
 */
data class GinkoPayInformationResponse(
        val x_pallet_app: String, /* 銀行Pay 加盟店識別子 */
        val x_pallet_id: String,  /* 銀行Pay 加盟店ID */
        val x_pallet_pass: String, /* 銀行Pay 加盟店パスワード */
        val x_pallet_device: String, /* 端末種別 */
        val onetime_code: String, /* 認証コード */
        val register_bank_url: String, /* 銀行登録遷移URL */
        val bank_list_type: String, /* リストタイプ */
)
