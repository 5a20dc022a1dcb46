/*
 * Wraps a platform WindowInsets for the inset calls of a WindowInsetsImplBase. Stable insets are
 * read from the platform once and then reused. The consume calls ask the platform for a new
 * WindowInsets and wrap it as a WindowInsetsCompat, leaving this object unchanged.
 */
package app.ui;

import androidx.core.graphics.Insets;

import android.view.WindowInsets;

public class InsetsImpl21 extends WindowInsetsImplBase {
    /**
     * Null means the stable insets have not been read yet. getStableInsets fills the field and
     * keeps it from then on.
     */
    public Insets cachedStableInsets = null;

    public InsetsImpl21(WindowInsetsCompat acquireInsets, WindowInsets aestheticPropertyIds) {
        super(acquireInsets, aestheticPropertyIds);
    }

    @Override
    public final Insets getStableInsets() {
        // Read from the platform once on first call, then the same Insets is returned for this
        // object's lifetime.
        if (cachedStableInsets == null) {
            WindowInsets insets = windowInsets;
            cachedStableInsets = Insets.of(
                    insets.getStableInsetLeft(),
                    insets.getStableInsetTop(),
                    insets.getStableInsetRight(),
                    insets.getStableInsetBottom());
        }
        return cachedStableInsets;
    }

    /**
     * The platform returns a new WindowInsets with the stable insets consumed. Its wrapper gets
     * its own cache, so this object's cached value does not carry over.
     */
    @Override
    public WindowInsetsCompat consumeStableInsets() {
        return WindowInsetsCompat.toWindowInsetsCompat(windowInsets.consumeStableInsets());
    }

    @Override
    public WindowInsetsCompat consumeSystemWindowInsets() {
        return WindowInsetsCompat.toWindowInsetsCompat(windowInsets.consumeSystemWindowInsets());
    }

    @Override
    public boolean isConsumed() {
        return windowInsets.isConsumed();
    }
}
