package app.ui

private class NotificationPushRequest(
) {
    /**
     * Returns the raw Response; callers check status and body themselves.
     */
    suspend operator fun invoke(): Response<NotificationPushResponse> {
        val service = ServiceRequestClient.instance.requestService(true)
        return service.requestNotificationPush()
    }
}
