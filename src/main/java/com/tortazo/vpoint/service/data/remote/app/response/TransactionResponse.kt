/*
 * Gson model for one month of transactions: the JSON key tran_list fills transactionList, and the
 * other keys match the property names directly.
 */
package com.tortazo.vpoint.service.data.remote.app.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TransactionResponse(
    val tran_month: String,
    val agr_num: String,
    val crd_num_last_4_digits: String,
    @SerializedName("tran_list")
    @Expose
    val transactionList: List<TransactionItemResponse>,
)
