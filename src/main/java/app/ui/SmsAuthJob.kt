/*
 * Suspending job that wraps the given key in an SmsAuthRequest and returns the requestSmsAuth
 * response from a factory-built service.
 */
package app.ui

import com.tortazo.vpoint.service.data.remote.app.request.SmsAuthRequest

class SmsAuthJob(private val smsAuthKey: String) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        val request = SmsAuthRequest(smsAuthKey)
        return ApiServiceFactory.getService(SmsCodeRepository.INSTANCE, false, true)
            .requestSmsAuth(request)
    }
}
