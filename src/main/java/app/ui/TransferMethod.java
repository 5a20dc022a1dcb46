package app.ui;

/** The charge method a screen opens with; stored as its index under "chargeActivityLastDisplayed". */
public enum TransferMethod {
    POINT_TRANSFER,
    CREDIT_CARD,
    BANK_ACCOUNT,
    POINT_EXCHANGE
}
