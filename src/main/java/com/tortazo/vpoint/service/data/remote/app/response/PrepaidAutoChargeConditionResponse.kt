/*
 * Holds four auto-charge settings as nullable, Java-serializable strings.
 */
package com.tortazo.vpoint.service.data.remote.app.response

import java.io.Serializable

/**
 * Values stay unparsed strings, so callers must null-check and convert them themselves.
 */
data class PrepaidAutoChargeConditionResponse(
    val auto_charge_threshold                                : String?,
    val auto_charge_value                                    : String?,
    val fixed_auto_charge_date                               : String?,
    val fixed_auto_charge_value                              : String?
) : Serializable
