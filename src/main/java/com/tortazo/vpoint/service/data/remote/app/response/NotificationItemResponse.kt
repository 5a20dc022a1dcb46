/*
 * Holds one notification entry as strings, with a mutable index defaulting to zero.
 */
package com.tortazo.vpoint.service.data.remote.app.response

import java.io.Serializable

/**
 * Java-serializable; index is the only var.
 */
data class NotificationItemResponse(
    val notification_id: String,
    val publish_date: String,
    val display_start_date: String,
    val display_end_date: String,
    val category: String,
    val title: String,
    val body: String,
    val url: String,
    var index: Int = 0
) : Serializable
