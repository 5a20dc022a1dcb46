package app.ui

private class PrepaidCardInfoLinkRequest(
    private val deviceId: String
) : suspend () -> Any? {
    override suspend operator fun invoke(): Response<PrepaidCardInfoLinkResponse> {
        // The device id is sent as this request's only extra parameter.
        val service = AccountSession.instance.requestService(
            true,
            true,
            mapOf(
                "device_id" to deviceId,
            )
        )
        return service.requestPrepaidCardInfoLink()
    }
}
