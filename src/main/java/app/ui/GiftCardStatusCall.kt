package app.ui

class GiftCardStatusCall(private val giftCardNumber: String) : suspend () -> Any? {
    /**
     * The service result is returned unchanged; failures reach the caller.
     */
    override suspend operator fun invoke() =
        NoOpFunction.createService(true)
            .requestChargeGiftCardStatus(giftCardNumber)
}
