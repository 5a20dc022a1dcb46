/*
 * Sends an SMS code request, built from the phone number and the mode's string form, through a
 * factory-created service and returns its raw result.
 */
package app.ui

import com.tortazo.vpoint.service.data.remote.app.request.SmsCodeRequest

internal class SmsCodeRequestCall(
    private val phoneNumber: String,
    private val mode: SmsCodeRequest.Mode
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        return ApiServiceFactory.create(SmsCodeRepository.INSTANCE, false, true).requestSmsCode(SmsCodeRequest(phoneNumber, mode.toString()))
    }
}
