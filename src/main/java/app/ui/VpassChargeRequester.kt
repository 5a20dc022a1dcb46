/*
 * Sends a Vpass charge for the fixed amount through a newly created API service with sync enabled
 * and authorization disabled.
 */
package app.ui

import com.tortazo.vpoint.service.data.remote.app.request.VpassChargeRequest

internal class VpassChargeRequester(
    private val chargeAmount: Long
) {

    suspend fun request() = ApiServiceFactory.create(
        ApiClient,
        enableSync = true,
        enableAuthorization = false
    ).requestVpassCharge(VpassChargeRequest(chargeAmount))
}
