package app.ui

private suspend fun authRequest() {
    // Any failure is swallowed, so logging never reaches or breaks the caller.
    try {
        ServiceRequestClient.sendActionHistory(
            actionCode = "70020",
            screenCode = "0001310003"
        )
    } catch (e: Throwable) {
    }
}

/** Sends the auth-request action history (failures swallowed); the form Java callers launch. */
suspend fun sendAuthRequestHistory() = authRequest()
