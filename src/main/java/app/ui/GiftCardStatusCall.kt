/*
 * Suspending call that returns the charge status for one gift card number.
 */
package app.ui

class GiftCardStatusCall(private val giftCardNumber: String) : suspend () -> Any? {
    override suspend operator fun invoke() =
        ApiServiceFactory.create(NoOpFunction.INSTANCE, true, false)
            .requestChargeGiftCardStatus(giftCardNumber)
}
