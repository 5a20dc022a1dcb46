/*
 * Removes a prepaid auto-charge condition by calling the service built from DefaultStore, with the
 * device ID sent as device_id.
 */
package app.ui

import com.tortazo.vpoint.service.data.remote.app.request.PrepaidAutoChargeConditionRemoveRequest

suspend fun removePrepaidAutoChargeCondition(request: PrepaidAutoChargeConditionRemoveRequest, deviceId: String): Any? {
    val api = DefaultStore.INSTANCE.createService(
        true,
        true,
        mapOf("device_id" to deviceId)
    )
    return api.removePrepaidAutoChargeCondition(request)

}
