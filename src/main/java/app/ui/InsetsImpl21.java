package app.ui;

import android.view.WindowInsets;

public class InsetsImpl21 extends WindowInsetsImplBase {
    public Insets2 cachedStableInsets = null;

    public InsetsImpl21(WindowInsetsCompat acquireInsets, WindowInsets aestheticPropertyIds) {
        super(acquireInsets, aestheticPropertyIds);
    }

    @Override
    public final Insets2 getStableInsets() {
        // Read from the platform once on first call, then the same Insets2 is returned for this
        // object's lifetime.
        if (cachedStableInsets == null) {
            WindowInsets insets = windowInsets;
            cachedStableInsets = Insets2.of(
                    insets.getStableInsetLeft(),
                    insets.getStableInsetTop(),
                    insets.getStableInsetRight(),
                    insets.getStableInsetBottom());
        }
        return cachedStableInsets;
    }

    @Override
    public WindowInsetsCompat consumeStableInsets() {
        // The platform returns a consumed copy, so this wraps it in a new compat object and leaves
        // this one as it was.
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
