package app.ui;

/**
 * What the user status check allows next: a limit examination first, a charge, or a limit
 * identification first (in the order the dialogs of HomeFragment take them).
 */
public enum ActionType {
    LIMIT_EXAMINATION,
    CHARGE,
    LIMIT_IDENTIFICATION
}
