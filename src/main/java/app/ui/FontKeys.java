/*
 * Holds one shared key set naming four font fields, built once through ViewModelProvider.of.
 */
package app.ui;

public abstract class FontKeys {
    public static final ViewModelProvider KEYS = ViewModelProvider.of("fFamily", "fName", "fStyle", "ascent");
}
