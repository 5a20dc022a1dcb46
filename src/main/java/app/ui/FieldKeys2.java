/*
 * Holds one shared FieldOptions instance built from three short key strings.
 */
package app.ui;

public abstract class FieldKeys2 {

    public static final FieldOptions KEYS = FieldOptions.of("nm", "hd", "it");
}
