package app.ui

/**
 * Requests the point balance.
 */
suspend fun requestVpassPoints(forceRefresh: Boolean?): BalanceDTO {
    // forceRefresh is passed through unchanged, including null.
    val service = VpassApi.createService()
    return service.requestVpassPoints(forceRefresh)
}
