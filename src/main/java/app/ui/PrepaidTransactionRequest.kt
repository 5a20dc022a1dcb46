package app.ui

/**
 * a network request that handles getting transaction from prepaid
 */

internal suspend fun PrepaidTransactionRequest(paymentInput: TransactionListViewModel): Any? {

    // Only the start date from the view model is sent with the prepaid transaction request.
    val apiService = ApiServiceProvider.createServiceWithDefaults(DefaultStore.INSTANCE, true, false, 6)
    val result = apiService.requestPrepaidTransaction(paymentInput.startDate)
    return result
}
