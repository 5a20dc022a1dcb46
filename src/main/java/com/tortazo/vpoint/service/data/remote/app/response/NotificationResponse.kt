/*
 * Pairs a base date string with an ArrayList of notification entries, all Java-serializable.
 */
package com.tortazo.vpoint.service.data.remote.app.response

import java.io.Serializable

data class NotificationResponse(
    val base_date: String,
    val notification_list: ArrayList<NotificationItemResponse>
) : Serializable
