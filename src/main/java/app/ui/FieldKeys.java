/*
 * Holds one shared static set of five short key strings.
 */
package app.ui;

public abstract class FieldKeys {

    public static final ContextHolder KEYS = ContextHolder.of("nm", "p", "s", "hd", "d");
}
