package app.ui

class UserStatusFetcher {

    suspend fun fetch(): UserStatusResponse {
        // Builds the service on each call; any failure propagates to the caller.
        return ApiServiceFactory.create(ApiContext)
            .requestUserStatus()
    }
}
