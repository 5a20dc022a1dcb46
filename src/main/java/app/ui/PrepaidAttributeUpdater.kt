/*
 * Sends the prepaid user attribute update to the backend through an AccountSession service that
 * carries a device_id custom header, passing accessToken as new_mobile_phone_number.
 */
package app.ui

import com.tortazo.vpoint.service.data.remote.app.request.PrepaidUserAttributeRequest

/**
 * プリペイドユーザー属性バックエンド同期
 *
 */
object PrepaidAttributeUpdater {

    suspend fun update(accessToken: String, deviceId: String) =
        AccountSession.instance.createService(
            headerParam = true,
            useApiDeviceIdHeader = true,
            customHeaderParam = mapOf(
                "device_id" to deviceId
            )
        ).updatePrepaidUserAttribute(
            PrepaidUserAttributeRequest(new_mobile_phone_number = accessToken)
        )
}
