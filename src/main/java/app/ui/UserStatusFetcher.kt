/*
 * Fetches the user status and returns the raw Retrofit response without checking its status.
 */
package app.ui

import retrofit2.Response

import com.tortazo.vpoint.service.data.remote.app.response.UserStatusResponse

class UserStatusFetcher {

    suspend fun fetch(): Response<UserStatusResponse> {
        return ApiServiceFactory.create(ApiContext)
            .requestUserStatus()
    }
}
