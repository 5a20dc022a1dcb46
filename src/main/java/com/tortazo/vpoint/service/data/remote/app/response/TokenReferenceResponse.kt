/*
 * Holds a token reference reply parsed by Gson, which maps each abbreviated JSON key to a property
 * through @SerializedName.
 */
package com.tortazo.vpoint.service.data.remote.app.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The overflow flag stays a String while the count is an Int, so each is read exactly as sent.
 */
data class TokenReferenceResponse(
    @SerializedName("tkn_req_id")
    @Expose
    val tokenRequesterId: String,

    @SerializedName("dvc_id")
    @Expose
    val deviceId: String,

    @SerializedName("tkn_ref_ids_cnt_over_flg")
    @Expose
    val tokenIdsCountOverFlag: String,

    @SerializedName("tkn_ref_ids_cnt")
    @Expose
    val tokenIdsCount: Int,

    @SerializedName("tkn_ref_ids")
    @Expose
    val tokenReferenceIdList: TokenReferenceIdResponse
)
