/*
 * Lists four charge methods; fromName maps an exact constant name back to one.
 */
package app.ui;

public enum ChargeMethod2 {
    POINT_TRANSFER,
    CREDIT_CARD,
    BANK_ACCOUNT,
    POINT_EXCHANGE;
    ChargeMethod2() {
    }

    public static ChargeMethod2 fromName(String name) {
        return Enum.valueOf(ChargeMethod2.class, name);
    }
}
