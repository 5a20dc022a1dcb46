package app.ui;

/** What the user status check allows next: a charge, or a limit examination or identification first. */
public enum ActionType {
    CHARGE,
    LIMIT_EXAMINATION,
    LIMIT_IDENTIFICATION
}
