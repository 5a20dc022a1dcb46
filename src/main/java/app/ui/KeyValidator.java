package app.ui;

/**
 * Checks that a value of one special locale-extension key type is well formed (see ExtensionType:
 * one validator per type, each matching the value against its pattern).
 */
public abstract class KeyValidator {

    /** True when value is well formed for this key type. */
    public abstract boolean containsKey(String value);
}
