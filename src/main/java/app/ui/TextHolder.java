/*
 * Immutable wrapper carrying one string, fixed at construction.
 */
package app.ui;

public final class TextHolder {
    public final String value;

    public TextHolder(String text) {
        this.value = text;
    }
}
