package app.ui

suspend fun sendDefaultRequest() {
    // Failures are discarded here, so the caller never sees an error.
    runCatching {
        ActionHistoryRequester.requestActionHistory(
            "20010",
            "0001310015"
        )
    }
}
