/*
 * Gson model of a user's status fields, each kept as a raw String and matched to a JSON key with
 * the same name as the property.
 */
package com.tortazo.vpoint.service.data.remote.app.response

/**
 * Any fields declared in BaseResponseWithHttpInfo are inherited alongside these.
 */
data class UserStatusResponse(
    val sms_authentication: String,
    val anti_company_check: String,
    val ekyc_check: String,
    val jpki_check: String,
    val email_validation: String,
    val account_transition: String,
    val prepaid_contract_number: String,
    val fpan_suffix: String,
    val activate_status: String,
    val common_point: String,
    val gift_code_charge: String,
    val can_gift_code_charge: String,
    val can_point_exchange: String,
    val can_credit_ginko_charge: String,
    val can_ekyc: String,
    val ekyc_notification: String
) : BaseResponseWithHttpInfo()
