/*
 * ErrorResponse carries one API-level error as the error_code and error_description pair parsed
 * from a JSON error body. Because it extends Throwable, it can be thrown and caught like any
 * exception. The HTTP status and headers are left null at construction and are filled in
 * afterwards through the two mutable properties. The companion object lists the known error_code
 * strings, and callers compare a response's error_code against them with plain string equality.
 * Some strings appear under two names: "not_applicable_user", "not_applicable_card" and each
 * login_*_index_error value are each shared by two constants, so either name matches the same
 * response.
 */
package com.tortazo.vpoint.service.data.remote.app.response

import okhttp3.Headers

/**
 * JSON形式のエラーレスポンス用(APIレベルのエラー)
 */
data class ErrorResponse(val error_code: String, val error_description: String) : Throwable() {
    /**
     * Properties declared in the class body are outside the primary constructor, so the generated
     * equals, hashCode, copy and toString ignore httpCode and httpHeaders. Two instances with the
     * same code and description are therefore equal even when their HTTP status differs. copy()
     * also returns an instance whose httpCode and httpHeaders are null again. The data-class
     * toString replaces Throwable's, giving for example ErrorResponse(error_code=unknown_user,
     * error_description=...). Throwable() is called with no argument, so message stays null, and
     * any text has to be read from error_description.
     */
    var httpCode: Int? = null
    /**
     * This property is independent of httpCode: either one can be set while the other is still
     * null, so callers must null-check each one separately. The headers object is stored as given,
     * and nothing in this class reads or changes it.
     */
    var httpHeaders: Headers? = null

    /**
     * Each constant is a compile-time const, so its string is inlined wherever it is used. A match
     * must be exact and case-sensitive. For example, error_code "access_token_expired" equals
     * CODE_TOKEN_EXPIRED, but "Access_Token_Expired" matches nothing here. Constant names do not
     * always mirror their values: CODE_UNAUTHORIZED holds "unauthorized", and
     * IDENTIFICATION_VERIFY_ERROR, INVALID_USER_ACCOUNT, UNKNOWN_SERIAL_NUMBER and
     * UNEXPECTED_RESPONSE lack the CODE_ prefix. Code should refer to them by the constant name
     * rather than assume a naming pattern.
     */
    companion object {
        /** アクティベーションエラー */
        const val CODE_ACTIVATION_ERROR: String = "activation_error"

        /** トークン有効期限切れ */
        const val CODE_TOKEN_EXPIRED: String = "access_token_expired"

        /** トークン未取得(OAuth認可ヘッダー無し) */
        const val CODE_TOKEN_UNACQUIRED: String = "access_token_unacquired"

        /** トークン不一致 */
        const val CODE_TOKEN_MISMATCH: String = "access_token_mismatch"

        /** トークン認証コード不一致 */
        const val CODE_TOKEN_AUTH_CODE_MISMATCH: String = "authorization_code_mismatch"

        /** トークン認証コード有効期限切れ */
        const val CODE_TOKEN_AUTH_CODE_EXPIRED: String = "authorization_code_expired"

        /** リフレッシュトークン有効期限切れ */
        const val CODE_REFRESH_EXPIRED: String = "refresh_token_expired"

        /** トークン不一致 */
        const val CODE_REFRESH_MISMATCH: String = "refresh_token_mismatch"

        /** 認証コード無効 */
        const val CODE_SMS_AUTH_CODE_MISMATCH: String = "authentication_code_mismatch"

        /** 認証コード有効期限切れ */
        const val CODE_SMS_AUTH_CODE_EXPIRED: String = "authentication_code_expired"

        /** 認証コードエラー回数超過 */
        const val CODE_SMS_AUTH_CODE_ERROR_LIMIT: String = "authentication_code_error_limit"

        /** 認証コードフラグ無効 */
        const val CODE_SMS_AUTH_CODE_DISABLED: String = "authentication_code_disabled"

        /** 端末ID有期限切れ */
        const val CODE_DEVICE_ID_EXPIRED: String = "device_id_expired"

        /** 端末ID無効 */
        const val CODE_DEVICE_ID_INVALID: String = "device_id_invalid"

        /** 未知の端末 */
        const val CODE_UNKNOWN_DEVICE: String = "unknown_device"

        /** 未知のユーザー */
        const val CODE_UNKNOWN_USER: String = "unknown_user"

        /** α-番/テナント不正 */
        const val CODE_UNKNOWN_CONTRACT_NUMBER: String = "unknown_contract_number"

        /** 不適用カード */
        const val CODE_INAPPLICABLE_CARD: String = "not_applicable_card"

        /** 不適用ユーザー */
        const val CODE_INAPPLICABLE_USER: String = "not_applicable_user"

        /** 必須パラメータ不足 */
        const val CODE_PARAM_MISSING: String = "required_parameter_not_specified"

        /** システムエラー */
        const val CODE_UNAUTHORIZED: String = "unauthorized"

        /** 無効な文字列 */
        const val CODE_INVALID_CHAR: String = "invalid_character"

        /**パラメータ不正 */
        const val CODE_INVALID_PARAMETER: String = "invalid_parameter"

        /** サーバメンテナンス */
        const val CODE_SERVER_MAINTENANCE: String = "app_server_maintenance"

        /** ＠ＪＰＫＩ識別コードスクレイピング完了 */
        const val CODE_JPKI_IDENTIFICATION_CONFIRMED: String = "jpki_identification_confirmed"

        /** ＠ＪＰＫＩ識別コードＩＤ不一致 */
        const val CODE_ID_MISMATCH: String = "id_mismatch"

        /** ＠ＪＰＫＩ識別コードステータス不正 */
        const val CODE_ID_PIN_INVALID_STATUS: String = "id_pin_invalid_status"

        /** ＠ＪＰＫＩ識別コードピンロック */
        const val CODE_ID_PIN_LOCK: String = "id_pin_lock"

        /** ＠ＪＰＫＩ識別コード不一致 */
        const val CODE_MISMATCH: String = "mismatch"

        /** ＠ＪＰＫＩ認証情報照会エラー */
        const val IDENTIFICATION_VERIFY_ERROR: String = "identification_verify_error"

        /** 類推ログイン防止指標：無効ユーザアカウント指定パターン */
        const val INVALID_USER_ACCOUNT: String = "invalid_user_account"

        /** 類推ログイン防止指標：ポイントパック契約確認 */
        const val CODE_NEED_PACK_CONTRACT: String = "need_point_pack_contract"

        /** 外部連携マスタエラー */
        const val CODE_CCC_MASTER_ERROR: String = "ccc_master_error"

        /** デバイストークンパラメータ不正 */
        const val CODE_LOGIN_DELETE_INDEX: String = "login_delete_index_error"

        /** デバイストークンパラメータ不正 */
        const val CODE_LOGIN_DELETE_INDEX_ERROR: String = "login_delete_index_error"

        /** デバイストークンパラメータ不正 */
        const val CODE_LOGIN_FIRST_INDEX: String = "login_first_index_error"

        /** デバイストークンパラメータ不正 */
        const val CODE_LOGIN_FIRST_INDEX_ERROR: String = "login_first_index_error"

        /** デバイストークンパラメータ不正 */
        const val CODE_LOGIN_UPDATE_INDEX: String = "login_update_index_error"

        /** デバイストークンパラメータ不正 */
        const val CODE_LOGIN_UPDATE_INDEX_ERROR: String = "login_update_index_error"

        /** 外部連携OAuth認証サーバーエラー */
        const val CODE_CCC_LINK_CAUSED_ERROR: String = "ccc_link_caused_error"

        /** 類推ログイン防止指標：ＳＭＳ認証を実施していない */
        const val CODE_NOT_SMS_AUTHED: String = "not_sms_authenticated"

        /** 外部連携ダイレクト未連携 */
        const val CODE_DIRECT_NOT_LINK: String = "direct_not_link"

        /** 自動リフレッシュ制御:対象外 */
        const val CODE_NOT_APPLICABLE_USER: String = "not_applicable_user"

        /** 自動リフレッシュ制御:プリペイド契約番号未取得 */
        const val CODE_PREPAID_CONTRACT_NUM_UNACQUIRED: String = "prepaid_contract_number_not_acquired"

        /** 自動リフレッシュ制御:プリペイドバーコード登録エラー */
        const val CODE_PREPAID_REG_ERR: String = "prepaid_register_error"

        /** 自動リフレッシュ制御:プリペイドバーコード登録済 */
        const val CODE_PREPAID_ALREADY_REG: String = "prepaid_already_registered"

        /** 自動リフレッシュ制御:プリペイドカード属性不正 */
        const val CODE_PREPAID_CARD_UNCONTRACTED: String = "prepaid_card_uncontracted"

        /** 自動リフレッシュ制御:自動ポイント交換レポート向け異常(ＤＢ障害) */
        const val CODE_DB_ACCESS_ERR: String = "db_access_error"

        /** 電子バーコード発行可能回数オーバー */
        const val CODE_VALUE_CODE_CHARGE_COUNT_OVER: String = "value_code_charge_count_over"

        /** CMPシステムメンテナンス実行中 */
        const val CODE_CMP_SYSTEM_MAINTENANCE: String = "cmp_system_maintenance"

        /** 本制限以降の日付の場合本処理サービス制限 */
        const val CODE_CANCEL_EXPIRATION: String = "cancel_expiration"

        /** v-pass利用可否フラグがOFFの場合制限 */
        const val CODE_VPASS_UNUSABLE: String = "vpass_unusable"

        /** 残高確認:登録カード情報で該当レコードが存在しない */
        const val UNKNOWN_SERIAL_NUMBER: String = "unknown_serial_number"

        /** 残高確認:カード属性不正 */
        const val CODE_NOT_APPLICABLE_CARD: String = "not_applicable_card"

        /** 社内戻り値拡張：V-Point接続サーバメンテナンス中エラー */
        const val CODE_VPASS_MAINTENANCE: String = "vpass_maintenance"

        /** 社内戻り値拡張：VポイントマイレージプラスAPIメンテナンス中エラー */
        const val CODE_CCC_MAINTENANCE: String = "ccc_maintenance"

        /** 社内戻り値拡張：外部連携ダイレクトFinCのメンテナンス中エラー */
        const val CODE_DIRECT_MAINTENANCE: String = "direct_maintenance"

        /** 社内戻り値拡張：外部連携ダイレクトFinC未連携エラー */
        const val CODE_CCC_NOT_LINK: String = "ccc_not_link"

        /** 社内戻り値拡張：外部連携VポイントマイレージプラスAPIの連携状況がメンテナンス中 */
        const val CODE_CCC_STATUS_MAINTENANCE: String = "ccc_status_maintenance"

        /** 想定外のレスポンス */
        const val UNEXPECTED_RESPONSE: String = "unexpected_response"

        /**
         *  社内戻り値拡張：外部連携 IdPidマッチングエラー用
         */
        const val CODE_CCC_LINK_INVALID_PARAMETER: String = "ccc_link_invalid_parameter"
        /**
         * This constant and the four that follow have no doc comments of their own and sit
         * directly after the external-link IdPid matching group. Their values mostly carry the
         * "ccc_" prefix seen in that group.
         */
        const val CODE_CCC_PROVIDE_NO_PROVIDED_INFO: String = "ccc_provide_no_provided_info"
        const val CODE_CCC_NOT_FOUND_MEMBER: String = "ccc_not_found_member"
        const val CODE_CCC_INVALID_MEMBER: String = "ccc_invalid_member"
        const val CODE_CCC_INVALID_SITE_ID: String = "ccc_invalid_site_id"
        /**
         * Unlike its neighbours, this value has no "ccc_" prefix. A check that looks for the
         * prefix instead of comparing against the constant would therefore miss "unknown_ccc_id".
         */
        const val CODE_CCC_UNKNOWN_CCC_ID: String = "unknown_ccc_id"

        /**
         *  社内戻り値拡張：社内エラー
         */

        /** 未登録会員エラー */
        const val CODE_MEMBER_NOT_FOUND: String = "member_info_not_found"
        /** 会社コード相違エラー */
        const val CODE_COMPANY_CODE_DIFFERENCE: String = "company_code_difference"
        /** グループ会社相違エラー*/
        const val CODE_GR_COMPANY_DIFFERENT: String = "group_company_different"
        /** 法人情報相違エラー*/
        const val CODE_SITE_DIFFERENCE: String = "site_difference"
        /** 生年月日相違エラー*/
        const val CODE_BIRTH_DATE_MISMATCH: String = "birth_date_mismatch"
        /** 氏名カナ相違エラー*/
        const val CODE_NAME_KANA_MISMATCH: String = "name_kana_mismatch"

        /** v-pass IDログイン利用可否フラグオフエラー */
        const val CODE_VPASS_ID_LOGIN_DISABLED: String = "vpass_id_login_disabled"

        /** 退会済ユーザーエラー*/
        const val CODE_CANCELLED_CUSTOMER: String = "cancelled_customer"

        /** 代表認証 有効期限切れ */
        const val CODE_CARD_EXPIRED: String = "card_expired"

        // プリペイドカードエラー
        /** パスワード無効 */
        const val CODE_PASSWORD_INVALID = "password_invalid"

        /** ユーザーID無効 */
        const val CODE_USER_ID_FLG_DISABLED = "user_id_flg_disabled"

        /** パスワードエラー回数超過 */
        const val CODE_PW_ERR_CNT_EXCEEDED = "password_error_count_exceed"

        /** パスワードフラグ無効 */
        const val CODE_PW_FLG_DISABLED = "password_flag_disabled"

        /** プリペイドカードポイント交換：坑通チェック実施で会員ユーザーが認証途中 */
        const val CODE_CAN_NOT_KYC_VPASS = "can_not_kyc_vpass"
    }
}
