/*
 * Lists the sign display modes; parse turns a constant's name into that constant.
 */
package app.ui;

public enum SignDisplay {
    AUTO,
    ALWAYS,
    NEVER,
    ACCOUNTING,
    ACCOUNTING_ALWAYS,
    EXCEPT_ZERO,
    ACCOUNTING_EXCEPT_ZERO;

    SignDisplay() {
    }

    /**
     * Enum.valueOf needs an exact, case-sensitive name; it throws IllegalArgumentException for an
     * unknown name and NullPointerException for null.
     */
    public static SignDisplay parse(String display) {
        return Enum.valueOf(SignDisplay.class, display);
    }
}
