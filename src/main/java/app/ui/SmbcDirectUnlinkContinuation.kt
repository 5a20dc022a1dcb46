package app.ui

// Requests unlinking of the SMBC direct connection.
suspend fun requestSmbcDirectUnlink(): Any? {
    // The result is untyped, so callers cast or ignore it.
    val api = SmbcDirectUnlinkRequester.createService(true)
    return api.requestSmbcDirectUnlink()
}
