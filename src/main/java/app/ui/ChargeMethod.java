/*
 * Maps each charge method to its lowercase string value and back, with fromValue scanning every
 * constant in declaration order.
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

    public static ChargeMethod fromValue(String logLimit) {
        for (ChargeMethod method : values()) {
            if (method.value.equals(logLimit)) {
                return method;
            }
        }
        // Null or unmatched input reaches this point, and the exception message is the rejected
        // string.
        throw new IllegalArgumentException(logLimit);
    }
}
