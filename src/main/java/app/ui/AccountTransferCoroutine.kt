/*
 * Builds an account-transfer request from the form's kana name, phone number and birth date plus
 * the encrypted device id, and sends it through the ApiServiceFactory service when the instance is
 * invoked.
 */
package app.ui

import com.tortazo.vpoint.common.EncryptDevice
import com.tortazo.vpoint.service.data.remote.app.request.AccountTransferRequest

class AccountTransferCoroutine(private val input: PersonalInfoForm) : suspend () -> Any? {
        override suspend operator fun invoke() = ApiServiceFactory.getService(ApiClient, false, true).requestAccountTransfer(accountTransferRequestRequest)

        /**
         * A getter, so the request and its encrypted device id are rebuilt on each invoke rather
         * than fixed at construction.
         */
        private val accountTransferRequestRequest: AccountTransferRequest
            get() = AccountTransferRequest(
                EncryptDevice.encrypt(UserPreferences.getDeviceId()),
                input.nameKanaToSend,
                input.phoneNumberToSend,
                input.birthDateToSend
            )
    }
