package app.ui

import kotlinx.coroutines.CoroutineScope

class SendCodeLambda {
    suspend operator fun invoke(scope: CoroutineScope) {
        runCatching {
            // runCatching swallows every failure, so callers never see an error.
            ActionHistoryRequester.sendAuthCode("70020", "0001310006")
        }
    }
}
