package app.ui

/*
 * The charge account results HomeActivity.handleCardResult hands to the charge card view model
 * (Kotlin extensions, as its one caller passes named arguments). Both are worked out from their
 * names and that one caller.
 */

/**
 * The charge account loaded by CreditCardInfoLoader / DirectBankLoader arrived: it is kept where
 * the charge section reads it (a card in BaseViewModel.pendingCharge, a bank account in
 * BaseViewModel.chargeConfig) and the charge method views are refreshed.
 */
fun ChargeCardViewModel.setCardInfo(account: AccountModel) {
    when (account) {
        is CreditCardAccount -> BaseViewModel.pendingCharge = account
        is BankAccount -> BaseViewModel.chargeConfig = account
    }
    isRequesting = false
    updateVisibility()
}

/**
 * Loading the charge account failed: the request has ended, and for the credit card section
 * (isCredit true) the failure is published on chargeErrorEvent, as CreditCardInfoLoader does.
 * When keepRequesting is true the request stays marked as running (the only caller passes false).
 */
fun ChargeCardViewModel.adjustRequestCount(failure: Boolean, isCredit: Boolean?, keepRequesting: Boolean) {
    isRequesting = keepRequesting
    if (failure && isCredit == true) {
        chargeErrorEvent.setValue(true)
    }
}
