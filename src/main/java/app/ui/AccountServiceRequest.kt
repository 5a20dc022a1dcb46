package app.ui

/**
 * Failures, including cancellation, are swallowed and never reach the caller.
 */
suspend fun requestAccountService() {
    try {
        ActionHistoryRequester.send("30030", "0001310001")
    } catch (e: Throwable) {
        // 画面上へのエラー通知は行わない
    }
}
