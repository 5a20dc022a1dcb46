/*
 * Resends the push configuration for a reference key. It saves the resendPushFcmToken flag as
 * false on success and true on any failure, so a later attempt can see a resend is still needed.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

internal suspend fun resendPushFcmTokenCoroutine(
    scope: CoroutineScope,
    referenceKey: String,
    viewModel: AuthViewModel
) {
    try {
        viewModel.executeOnDispatcher(
            { pushConfigContinuation(referenceKey) },
            scope
        )

        SettingsRepository.saveBooleanSetting("resendPushFcmToken", false)
    } catch (ignored: Throwable) {
        SettingsRepository.saveBooleanSetting("resendPushFcmToken", true)
    }
}
