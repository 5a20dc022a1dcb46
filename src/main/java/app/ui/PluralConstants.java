/*
 * Declares a shared array constant holding two uppercase entry names.
 */
package app.ui;

public interface PluralConstants {

    String[] ENTRIES = {"ZPLURAL", "ZSINGULAR"};
}
