/*
 * Wraps a platform WindowInsets for the compat inset layer, computing its system-window insets
 * once and reusing them. getSystemWindowInsetsCompat fills the cache lazily, and withInsets relies
 * on it to build a new compat instance whose system and stable insets are both reduced by the same
 * four amounts. isRound simply forwards to the wrapped object.
 */
package app.ui;

import androidx.core.graphics.Insets;

import android.view.WindowInsets;

public abstract class WindowInsetsImplBase extends InsetsImpl {
    /**
     * Filled on first use; windowInsets is final, so the cached value never goes stale.
     */
    public Insets cachedInsets = null;
    public final WindowInsets windowInsets;

    public WindowInsetsImplBase(WindowInsetsCompat compat, WindowInsets windowInsets2) {
        super(compat);
        this.windowInsets = windowInsets2;
    }

    @Override
    public final Insets getSystemWindowInsetsCompat() {
        if (this.cachedInsets == null) {
            WindowInsets windowInsets2 = this.windowInsets;
            // Reads all four sides together into one Insets value, in left, top, right, bottom
            // order.
            this.cachedInsets = Insets.of(windowInsets2.getSystemWindowInsetLeft(), windowInsets2.getSystemWindowInsetTop(), windowInsets2.getSystemWindowInsetRight(), windowInsets2.getSystemWindowInsetBottom());
        }
        return this.cachedInsets;
    }

    @Override
    public WindowInsetsCompat withInsets(int i, int i2, int i3, int i4) {
        // Starts a builder from a compat copy of the same insets, so only the system and stable
        // values below change.
        InsetsBuilder initializeRunnable = new InsetsBuilder(WindowInsetsCompat.toWindowInsetsCompat(this.windowInsets));
        Insets subtractInsets = WindowInsetsCompat.subtractInsets(getSystemWindowInsetsCompat(), i, i2, i3, i4);
        ((InsetsBuilderImpl) initializeRunnable.builder).setSystemWindowInsets(subtractInsets);
        // The stable insets are reduced by the same four amounts as the system insets.
        Insets subtractInsets2 = WindowInsetsCompat.subtractInsets(getStableInsets(), i, i2, i3, i4);
        ((InsetsBuilderImpl) initializeRunnable.builder).setStableInsets(subtractInsets2);
        return ((InsetsBuilderImpl) initializeRunnable.builder).build();
    }

    @Override
    public boolean isRound() {
        return this.windowInsets.isRound();
    }
}
