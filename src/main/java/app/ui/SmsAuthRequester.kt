package app.ui

import com.tortazo.vpoint.service.data.remote.app.request.SmsAuthRequest

/**
 * Requests SMS auth verification.
 */
class SmsAuthRequester(private val phoneNumber: String) {
    /**
     * Returns the untyped service result; the caller must cast it.
     */
    suspend operator fun invoke(): Any? {
        val request = SmsAuthRequest(phoneNumber)
        val service = ApiServiceFactory.create(SmsCodeRepository, false, true)
        return service.requestSmsAuth(request)
    }
}
