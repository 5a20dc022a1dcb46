/*
 * Sends the auto-charge condition update through a service built with a device_id map and returns
 * the untyped result for the caller to cast.
 */
package app.ui

import com.tortazo.vpoint.service.data.remote.app.request.PrepaidAutoChargeConditionRequest

internal class UpdatePrepaidAutoChargeConditionLambda(private val request: PrepaidAutoChargeConditionRequest, private val deviceId: String): suspend () -> Any? {
  override suspend operator fun invoke(): Any? {
    return ApiClientProvider.instance.createService(true, true, mapOf("device_id" to deviceId)).updatePrepaidAutoChargeCondition(request)
  }
}
