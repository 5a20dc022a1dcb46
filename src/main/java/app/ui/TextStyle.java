/*
 * Immutable holder for a label and two float values.
 */
package app.ui;

public final class TextStyle {
    public final String label;
    public final float vertical;
    public final float horizontal;

    public TextStyle(String str, float f, float f2) {
        this.label = str;
        // The constructor's second argument becomes horizontal and its third becomes vertical, the
        // reverse of the field order.
        this.vertical = f2;
        this.horizontal = f;
    }
}
