/*
 * Wraps platform WindowInsets in an implementation chosen by API level and exposes the
 * system-window insets one side at a time. Equality and hashing are delegated to that
 * implementation. CONSUMED is built from an empty builder, with display cutout, stable and
 * system-window insets consumed in that order.
 */
package app.ui;

import androidx.core.graphics.Insets;

import android.os.Build;
import android.view.WindowInsets;

import java.util.Objects;

/**
 * Wraps platform window insets, delegating to an implementation chosen by API level.
 */
public final class WindowInsetsCompat {

    public final InsetsImpl mImpl;

    public WindowInsetsCompat() { mImpl = new InsetsImpl(this); }

    public WindowInsetsCompat(WindowInsets insets) {
        // Checked from newest to oldest: API 29 and later, then 28, and everything below that gets
        // InsetsImpl21.
        if (Build.VERSION.SDK_INT >= 29) {
            mImpl = new WindowInsetsConsumerApi29(this, insets);
        } else if (Build.VERSION.SDK_INT >= 28) {
            mImpl = new InsetsConsumer(this, insets);
        } else {
            mImpl = new InsetsImpl21(this, insets);
        }
    }

    /**
     * Subtracts the given amounts from each side of the insets, clamping at zero.
     */
    public static Insets subtractInsets(Insets insets, int left, int top, int right, int bottom) {
        // Each side clamps at zero: left 10 minus 15 gives 0, while left 10 minus 4 gives 6.
        final var newLeft = insets.left < left ? 0 : insets.left - left;
        final var newTop = insets.top < top ? 0 : insets.top - top;
        final var newRight = insets.right < right ? 0 : insets.right - right;
        final var newBottom = insets.bottom < bottom ? 0 : insets.bottom - bottom;

        // Returns the same object when no side changed, so callers can detect a no-op by identity.
        return (newLeft == insets.left && newTop == insets.top
                && newRight == insets.right && newBottom == insets.bottom)
                ? insets : Insets.of(newLeft, newTop, newRight, newBottom);
    }

    public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets insets) {
        // A null argument throws NullPointerException here, before any implementation is chosen.
        return new WindowInsetsCompat(Objects.requireNonNull(insets));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WindowInsetsCompat)) return false;
        var that = (WindowInsetsCompat) o;
        return Objects.equals(mImpl, that.mImpl);
    }

    @Override
    public final int hashCode() { return mImpl == null ? 0 : mImpl.hashCode(); }

    public final int getRight() { return mImpl.getSystemWindowInsetsCompat().right; }

    public final int getLeft() { return mImpl.getSystemWindowInsetsCompat().left; }

    public final WindowInsets toWindowInsets() {
        // Only implementations derived from WindowInsetsImplBase carry platform insets; for any
        // other implementation the result is null.
        return mImpl instanceof WindowInsetsImplBase
                ? ((WindowInsetsImplBase) mImpl).windowInsets : null;
    }

    public final int getBottom() {
        return mImpl.getSystemWindowInsetsCompat().bottom;
    }

    public final int getTop() {
        return mImpl.getSystemWindowInsetsCompat().top;
    }

    /**
     * Each consume call returns a WindowInsetsCompat whose mImpl performs the next consume.
     */
    public static final WindowInsetsCompat CONSUMED =
            new InsetsBuilder().builder.build()
                    .mImpl.consumeDisplayCutout()
                    .mImpl.consumeStableInsets()
                    .mImpl.consumeSystemWindowInsets();
}
