/*
 * Wraps one non-null url string and extends no base class.
 */
package com.tortazo.vpoint.service.data.remote.app.response

data class PrepaidCardInfoUrlLinkResponse (
    val url: String
)
