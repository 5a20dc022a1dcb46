package app.ui;

import android.graphics.Rect;

import androidx.core.view.WindowInsetsCompat;

/**
 * Fit-system-windows listener of a window decor: its handler works out the top inset a layout
 * applies, from the window insets (or none) and the layout's inset rectangle.
 */
public final class InsetsHandler implements MarkerInterface {
    public final Handler insetsHandler;

    public InsetsHandler(Handler insetsHandler) {
        this.insetsHandler = insetsHandler;
    }

    public interface Handler {
        int applyInsets(WindowInsetsCompat insets, Rect rect);
    }
}
