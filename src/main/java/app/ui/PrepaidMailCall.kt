/*
 * Suspending call that asks the service to send a prepaid mail to the given address.
 */
package app.ui

import com.tortazo.vpoint.service.data.remote.app.request.PrepaidMailRequest

class PrepaidMailCall(private val mailAddress: String, private val deviceId: String) : suspend () -> Any? {
    override suspend operator fun invoke() = run {
        // The device id is sent as a request header passed to createService, not in the body.
        val deviceIdHeader = mapOf(
            "device_id" to deviceId,
        )
        val body = PrepaidMailRequest(
            mail_address = mailAddress,
            mail_send_service = "1",
        )
        AccountSession.createService(true, true, deviceIdHeader).requestPrepaidMail(body)
    }
}
