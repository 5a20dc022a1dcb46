/*
 * Requests an SMS code for a phone number and sends the mode as its toString value.
 */
package app.ui

import com.tortazo.vpoint.service.data.remote.app.request.SmsCodeRequest

suspend fun sendSmsCode(
    phone: String,
    mode: SmsCodeRequest.Mode
) = ApiServiceFactory.create(SmsCodeRepository.INSTANCE, false, true).requestSmsCode(SmsCodeRequest(phone, mode.toString()))
