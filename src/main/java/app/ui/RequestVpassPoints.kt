package app.ui

/**
 * Requests the point balance.
 */
suspend fun requestVpassPoints(forceRefresh: Boolean?): BalanceDTO {
    // forceRefresh is passed through unchanged, including null.
    val service = ApiServiceProvider[VpassApi]
    return service.requestVpassPoints(forceRefresh)
}
