/*
 * Exchanges an authorization code for an access token by sending an authorization_code grant
 * request through ApiServiceFactory's service.
 */
package app.ui

import com.tortazo.vpoint.service.data.remote.app.request.AccessTokenRequest

    suspend fun accessTokenRequestBlock(authorizationCode: String) =
        ApiServiceFactory.getService(DefaultStore.INSTANCE, false, true).requestAccessToken(
            AccessTokenRequest("authorization_code", authorizationCode, "")
        )
