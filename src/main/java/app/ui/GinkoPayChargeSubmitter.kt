/*
 * Submits a charge request with the view model's current charge amount through the payment methods
 * API and returns the raw result.
 */
package app.ui

import com.tortazo.vpoint.service.data.remote.app.request.GinkoPayChargeRequest

class GinkoPayChargeSubmitter(
    private val member: ChargeCardViewModel
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val service = PaymentMethodsService.instance
        val amount = member.getChargeAmount()
        return service.api().submitGinkoPayCharge(GinkoPayChargeRequest(amount))
    }
}
