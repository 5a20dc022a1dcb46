package app.ui

suspend fun prepaidCreditCardInfo(): PrepaidCreditCardInfoResponse {
    val service = ApiServiceProvider.getService(AccountSession.instance, true, false, 6)
    return service.requestPrepaidCreditCardInfo()
}
