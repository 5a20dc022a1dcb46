/*
 * Balance response whose balance arrives as a String, with its currency code, a nested charge
 * limit and an inquiry period; extends BaseResponseWithHttpInfo.
 */
package com.tortazo.vpoint.service.data.remote.app.response

data class AccountBalanceResponse(
    val currency_code: String,
    val account_balance: String,
    val charge_limit: ChargeLimitResponse,
    val inquiry_period: String
): BaseResponseWithHttpInfo()
