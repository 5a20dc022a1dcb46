/*
 * Enumerates three charge methods, each carrying a lowercase string value.
 */
package app.ui;

public enum ChargeMethod {
    QR("qr"),
    CODE("code"),
    DYNAMICLINKS("dynamiclinks");

    public final String value;

    ChargeMethod(String logLimit) {
        this.value = logLimit;
    }

    /**
     * Matches the constant name, such as QR, through Enum.valueOf; no match throws
     * IllegalArgumentException.
     */
    public static ChargeMethod fromValue(String logLimit) {
        return valueOf(ChargeMethod.class, logLimit);
    }
}
