package app.ui

suspend fun requestPrepaidCardInfo(): PrepaidCardInfoResponse {
    // Creates the service with flag true and returns its response.
    val api = PrepaidCardRequester.createService(true)
    return api.requestPrepaidCreditCardInfo()
}
