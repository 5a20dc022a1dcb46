/*
 * Builds a ChargeGiftCardRequest from the card number, the security code and the charge method's
 * value, and sends it through the service from ApiServiceFactory.create(true).
 */
package app.ui

import com.tortazo.vpoint.service.data.remote.app.request.ChargeGiftCardRequest

@Suppress("unused")
suspend fun chargeGiftCardCoroutine(
    cardNumber: String,
    securityCode: String,
    chargeMethod: ChargeMethod
) = ApiServiceFactory.create(true).requestChargeGiftCard(
    ChargeGiftCardRequest(
        cardNumber,
        securityCode,
        chargeMethod.value
    )
)
