/*
 * Holds four auto-charge settings as nullable strings; implementing Serializable lets instances
 * pass through Java serialization.
 */
package com.tortazo.vpoint.service.data.remote.app.request

import java.io.Serializable

data class PrepaidAutoChargeConditionRequest(
    val auto_charge_threshold: String?,
    val auto_charge_value: String?,
    val fixed_auto_charge_date: String?,
    val fixed_auto_charge_value: String?
) :
    Serializable
