/*
 * Holds one shared NameOptions built from six short name strings.
 */
package app.ui;

public abstract class FieldNames {
    public static final NameOptions NAMES = NameOptions.of("s", "e", "o", "nm", "m", "hd");
}
