/*
 * Request body with a device id; tkn_req_id has a fixed default, so callers may pass only dvc_id.
 */
package com.tortazo.vpoint.service.data.remote.app.request

data class TokenReferenceIdRequest(
    val tkn_req_id: String = "40010075001",
    val dvc_id: String
)
