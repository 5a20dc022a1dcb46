/*
 * Calls requestVpassKyc on a client obtained with forceFreshCall, sending a VpassLoginRequest
 * whose two arguments are both null.
 */
package app.ui

import com.tortazo.vpoint.service.data.remote.app.request.VpassLoginRequest

internal suspend fun vpassKycRequest() =
    ApiServiceFactory.get(ApiClientProvider, forceFreshCall = true)
        .requestVpassKyc(VpassLoginRequest(null, null))
