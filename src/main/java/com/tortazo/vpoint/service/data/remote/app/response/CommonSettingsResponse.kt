/*
 * Holds a set of app-wide settings received as JSON, each carried as a nullable string whose
 * property name matches its JSON key, so Gson can fill it by reflection.
 */
package com.tortazo.vpoint.service.data.remote.app.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CommonSettingsResponse(

    val all_prepaid: String?,
    val prepaid_account_registration: String?,
    val prepaid_account_transfer: String?,
    val value_code: String?,
    val ekyc: String?,
    val vpass_kyc: String?,
    val smbc_kyc: String?,
    val google_pay: String?,
    val google_pay_id: String?,
    val google_pay_visa_provisioning: String?,
    val version_up_mode: String?,
    val version_up_message: String?,
    val store_url: String?,
    val store_popup_label: String?,
    val total_login: String?,
    val display_interval: String?,
    val store_review_message: String?,
    val prepaid_card_info: String?,
    val zip_code_search: String?,
    val store_review_mode: String?,
    val auto_charge: String?,
    val smbcnikko_display: String?,

    @Expose
    @SerializedName("3ds_password")
    val three_ds_password: String?,

    val id_pin: String?,
    val vpass_vpoint: String?,
    val smbc_vpoint: String?,
    val credit_charge: String?,
    val bank_charge: String?,
    val creditcard_issue_bannar: String?,
    val dynamic_links_value_code: String?,
    val anaMlg_transferable_point: String?,
    val lost_exception_point: String?,
    val point_integration: String?,
    val vpoint_status: String?,
    val jpki: String?,

    )
