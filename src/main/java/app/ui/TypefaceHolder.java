package app.ui;

import android.graphics.Typeface;

/**
 * The font state of a text view whose font resource loads asynchronously (appcompat's text
 * helper): while isPending, FontLoadCallback stores the loaded typeface here and applies it with
 * style to the view.
 */
public final class TypefaceHolder {
    public boolean isPending;
    public Typeface typeface;
    public int style;
}
