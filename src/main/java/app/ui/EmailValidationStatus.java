package app.ui;

/** State of the e-mail address check, stored by name under "isEmailValidated". */
public enum EmailValidationStatus {
    NOT_VALID,
    VALID,
    ACCEPTED,
    TIMEOUT
}
