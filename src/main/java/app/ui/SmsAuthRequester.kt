/*
 * Suspending function that wraps the authorization code in an SmsAuthRequest and returns the
 * service's SMS auth response.
 */
package app.ui

import com.tortazo.vpoint.service.data.remote.app.request.SmsAuthRequest

/**
 * Requests SMS auth verification.
 */
class SmsAuthRequester(private val authorizationCode: String) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        val request = SmsAuthRequest(authorizationCode)
        val service = ApiServiceFactory.create(SmsCodeRepository.INSTANCE, false, true)
        return service.requestSmsAuth(request)
    }
}
