/*
 * Re-requests an SMS code for the view model's processed text.
 */
package app.ui

import com.tortazo.vpoint.service.data.remote.app.request.SmsCodeRequest

internal class SmsCodeResendJob(private val vm: TextValidationViewModel) {

    /**
     * The mode goes out as its toString text.
     */
    suspend fun resend() =
        ApiServiceFactory.create(SmsCodeRepository.INSTANCE, false, true).requestSmsCode(
            SmsCodeRequest(vm.processedText, SmsCodeRequest.Mode.M06_RESEND_REQ_IN_PHONE_NUM_CHANGE.toString())
        )
}
