/*
 * Shares one ContextHolder built from six short JSON key names.
 */
package app.ui;

public abstract class JsonKeys {
    public static final ContextHolder KEYS = ContextHolder.of("nm", "c", "o", "fillEnabled", "r", "hd");
}
