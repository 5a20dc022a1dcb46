/*
 * Submits a VT charge for the given price through the BarcodeService API from ApiServiceFactory.
 */
package app.ui

import com.tortazo.vpoint.service.data.remote.app.request.VtChargeRequest

    suspend fun submitVtCharge(price: Long) =
        ApiServiceFactory.getService(
            BarcodeService,
            true
        ).requestVtCharge(
            VtChargeRequest(price)
        )
