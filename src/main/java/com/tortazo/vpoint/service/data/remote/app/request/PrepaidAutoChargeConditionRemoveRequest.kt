/*
 * Names the target of an auto-charge condition to remove.
 */
package com.tortazo.vpoint.service.data.remote.app.request

import java.io.Serializable

/**
 * Implementing Serializable lets this request be stored or passed wherever a java.io.Serializable
 * is required.
 */
data class PrepaidAutoChargeConditionRemoveRequest(
	val target: String
) : Serializable
