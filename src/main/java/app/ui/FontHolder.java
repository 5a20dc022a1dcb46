/*
 * Immutable pair of a Typeface and an int style, both set once in the constructor.
 */
package app.ui;

import android.graphics.Typeface;

public final class FontHolder {
    public final Typeface typeface;
    public final int style;

    public FontHolder(Typeface typeface, int style) {
        this.typeface = typeface;
        this.style = style;
    }
}
