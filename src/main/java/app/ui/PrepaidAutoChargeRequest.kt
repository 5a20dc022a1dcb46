package app.ui

private class PrepaidAutoChargeRequest(
) : suspend () -> Any? {
    override suspend operator fun invoke(): Response<PrepaidAutoChargeResponse> {
        // Goes through the account session rather than ServiceRequestClient, unlike the banner
        // requests.
        val service = AccountSession.instance.requestService(true)
        return service.requestPrepaidAutoChargeCondition()
    }
}
