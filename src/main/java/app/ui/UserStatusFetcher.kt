package app.ui

import com.tortazo.vpoint.service.data.remote.app.response.UserStatusResponse

class UserStatusFetcher {

    suspend fun fetch(): UserStatusResponse {
        // Builds the service on each call; any failure propagates to the caller.
        return ApiServiceFactory.create(ApiContext)
            .requestUserStatus()
    }
}
