/*
 * Sends the passcode reset view model's phone number and birth date as a prepaid user verification
 * request and returns the raw response.
 */
package app.ui

import com.tortazo.vpoint.service.data.remote.app.request.PrepaidVerifyUserRequest
import retrofit2.Response

suspend fun prepaidVerifyUser(credentials: PasscodeResetViewModel): Response<Void> {
    val service = ApiServiceProvider.createServiceWithDefaults(AccountSession, true, false, 6)
    val request = PrepaidVerifyUserRequest(credentials.phoneNumber, credentials.birthDate)
    return service.verifyUser(request)
}
