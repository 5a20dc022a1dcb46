package app.ui

import com.tortazo.vpoint.service.data.remote.app.request.PushConfigRequest

suspend fun pushConfigContinuation(firebaseToken: String) = ApiServiceFactory.create(DefaultInstance2).requestPushConfig(
    PushConfigRequest(
        firebase_token = firebaseToken
    )
)
