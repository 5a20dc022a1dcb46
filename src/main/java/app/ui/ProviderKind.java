/*
 * Enumerates three provider kinds; fromName looks one up by its exact constant name.
 */
package app.ui;

/**
 * Available provider implementations.
 */
public enum ProviderKind {
    MISSING,

    ICU,

    JAVA;

    public static ProviderKind fromName(String label) {
        return valueOf(ProviderKind.class, label);
    }
}
