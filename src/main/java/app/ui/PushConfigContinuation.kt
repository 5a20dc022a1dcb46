/*
 * Sends the given Firebase token as registration_token in a push config request through the API
 * service.
 */
package app.ui

import com.tortazo.vpoint.service.data.remote.app.request.PushConfigRequest

suspend fun pushConfigContinuation(firebaseToken: String) = ApiServiceFactory.create(DefaultInstance2.INSTANCE).requestPushConfig(
    PushConfigRequest(
        registration_token = firebaseToken
    )
)
