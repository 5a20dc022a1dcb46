package app.ui

import com.tortazo.vpoint.service.data.remote.app.request.VtChargeRequest

    /**
     * The price goes into the charge body unchanged; nothing here checks its range.
     */
    suspend fun submitVtCharge(price: Long) =
        ApiServiceProvider.getService(
            barcodeApiService,
            forGinkoPay = true
        ).requestVtCharge(
            body = VtChargeRequest(price)
        )
