package app.ui;

/**
 * A charge method account the charge section shows: the registered credit card
 * (CreditCardAccount) or the bank account (BankAccount). CreditCardInfoLoader and DirectBankLoader
 * publish the current one through BaseViewModel.loadingState; HomeActivity.handleCardResult takes it.
 */
public interface AccountModel {
}
