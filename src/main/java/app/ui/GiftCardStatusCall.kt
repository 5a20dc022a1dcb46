package app.ui

class GiftCardStatusCall(private val giftCardNumber: String) {
    /**
     * The service result is returned unchanged; failures reach the caller.
     */
    suspend operator fun invoke() =
        NoOpFunction.createService(true)
            .requestChargeGiftCardStatus(giftCardNumber)
}
