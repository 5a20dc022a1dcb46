package com.tortazo.vpoint.service.data.remote.app.response

/**
 * Property names double as JSON keys, so renaming one breaks parsing. Amounts, fees and the
 * exchange rate are kept as strings; this class does no numeric conversion.
 */
data class TransactionItemResponse(
    val tran_date: String, // Transaction Date
    val tran_desc: String, // Transaction Description
    val tran_ccy: String, // Transaction Currency
    val tran_amt: String, // Transaction Amount
    val tran_fee: String, // Transaction Fee
    val atm_fee: String, // ATM Fee
    val xchg_fee: String, // Exchange Fee
    val chbill_ccy: String, // Cardholder billing currency
    val tran_amt_chbill_ccy: String, // Transaction amount in cardholder billing currency
    val tran_fee_chbill_ccy: String, // Transaction fee in cardholder billing currency
    val xchg_rate: String, // Exchange Rate
    val settle_status: String, // Settlement Status
    val auth_no: String,
    val remarks: String,
    val activity_type: String, // Activity Type
    val transaction_type: String
)
