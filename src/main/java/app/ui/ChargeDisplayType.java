package app.ui;

/** Which charge method hides a campaign banner (the banner's display_type_of_charge flag "0", "1", "2"). */
public enum ChargeDisplayType {
    NO_EXCLUDED,
    CREDIT_CARD_EXCLUDED,
    BANK_EXCLUDED
}
