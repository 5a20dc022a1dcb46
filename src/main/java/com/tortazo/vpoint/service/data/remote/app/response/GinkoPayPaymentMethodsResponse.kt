/*
 * Holds the 銀行Pay payment methods from a response: the registered credit cards and direct bank
 * accounts, plus which kind is the default. Each card or bank has an order index and a precedence
 * flag. The nested classes are plain classes, so their equality is by identity.
 */
package com.tortazo.vpoint.service.data.remote.app.response

data class GinkoPayPaymentMethodsResponse(
    val default_settlement: String, // card or bank
    val credit_cards: List<CreditCard>,
    val direct_banks: List<Bank>,
) {

    /**
     * Expected values for default_settlement: a credit card or a direct bank as the default.
     */
    companion object {
        const val DEFAULT_SETTLEMENT_CARD = "credit_card"
        const val DEFAULT_SETTLEMENT_BANK = "direct_bank"
    }

    class CreditCard(
        val order_index: Int,
        val brand: String,
        val card_number: String,
        val month_of_expiry: String,
        val year_of_expiry: String,
        val holder_name: String,
        val precedence: Boolean,
    )

    class Bank(
        val order_index: Int,
        val bank_name: String,
        val bank_code_type: String,
        val bank_code: String,
        val branch_code: String,
        val bank_account_type: String,
        val bank_account_type_name: String,
        val bank_account_number: String,
        val precedence: Boolean,
    )
}
