/*
 * Maps the response keys tkn_req_id, dvc_id, opc_encrypted_data and user_address onto Kotlin
 * properties, with the address read as a nested UserAddressResponse.
 */
package com.tortazo.vpoint.service.data.remote.app.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CreateOpcResponse(
    @Expose
    @SerializedName("tkn_req_id")
    val tokenRequesterId: String,
    @Expose
    @SerializedName("dvc_id")
    val deviceId: String,
    @Expose
    @SerializedName("opc_encrypted_data")
    val opc_encrypted_data: String,
    @Expose
    @SerializedName("user_address")
    val userAddress: UserAddressResponse
)
