/*
 * Response model that keeps the point total as a string rather than a number.
 */
package com.tortazo.vpoint.service.data.remote.app.response

data class VpassLoginResponse (
    val total_points: String,
)
