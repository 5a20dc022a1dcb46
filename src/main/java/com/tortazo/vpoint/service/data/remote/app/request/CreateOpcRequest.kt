/*
 * Holds the body of a request to create an OPC, with defaults so a caller must supply only dvc_id,
 * client_device_id and client_wallet_account_id.
 */
package com.tortazo.vpoint.service.data.remote.app.request

/**
 * tkn_req_id and client_wallet_provider default to the same string, and is_id_n_v is the text
 * "true", not a Boolean.
 */
data class CreateOpcRequest(
    val tkn_req_id: String = "40010075001",
    val dvc_id: String,
    val client_app_id: String = "VpointApp",
    val client_device_id: String,
    val client_wallet_provider: String = "40010075001",
    val client_wallet_account_id: String,
    val intent: String = "PUSH_PROV_MOBILE",
    val is_id_n_v: String = "true"
)
