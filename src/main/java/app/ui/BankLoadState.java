/*
 * Lists the outcomes of loading a bank page: showing the web view, or one of seven failures.
 */
package app.ui;

public enum BankLoadState {
    SHOW_WEB_VIEW,
    TIME_OUT,
    NETWORK_ERROR,
    SERVER_ERROR,
    NOT_APPLICABLE_ERROR,
    LOGIN_INDEX_ERROR,
    MAINTENANCE_ERROR,
    LOAD_FAILURE;

    /**
     * Takes the exact, case-sensitive constant name; an unknown name makes Enum.valueOf throw
     * IllegalArgumentException.
     */
    public static BankLoadState fromName(String name) {
        return Enum.valueOf(BankLoadState.class, name);
    }
}
