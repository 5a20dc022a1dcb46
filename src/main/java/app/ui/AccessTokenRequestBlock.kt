package app.ui

import com.tortazo.vpoint.service.data.remote.app.request.AccessTokenRequest

    /**
     * Sends an authorization_code grant with an empty third field, using the migrate-token host.
     */
    suspend fun accessTokenRequestBlock(authorizationCode: String) =
        ApiServiceProvider.getService(loginApiService, forGinkoPay = false, shouldUseMigrateTokenHost = true).requestAccessToken(
            request = AccessTokenRequest("authorization_code", authorizationCode, "")
        )
