package app.ui

import kotlinx.coroutines.CoroutineScope

class ResendCodeLambda {
    suspend operator fun invoke(scope: CoroutineScope) {
        runCatching {
            // Same as SendCodeLambda except the second code; failures are swallowed.
            ActionHistoryRequester.sendAuthCode("70020", "0001310005")
        }
    }
}
