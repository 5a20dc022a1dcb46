package app.ui;

import androidx.core.graphics.Insets;

/**
 * The insets behind a WindowInsetsCompat that no platform insets back: nothing is inset, the
 * insets are neither round nor consumed, consuming returns the same compat object and insetting
 * gives WindowInsetsCompat.CONSUMED. Subclasses read the platform WindowInsets of their API level.
 */
public class InsetsImpl {
    public final WindowInsetsCompat host;

    public InsetsImpl(WindowInsetsCompat host) {
        this.host = host;
    }

    public Insets getSystemWindowInsetsCompat() {
        return Insets.NONE;
    }

    public Insets getStableInsets() {
        return Insets.NONE;
    }

    public boolean isRound() {
        return false;
    }

    public boolean isConsumed() {
        return false;
    }

    public WindowInsetsCompat consumeSystemWindowInsets() {
        return host;
    }

    public WindowInsetsCompat consumeStableInsets() {
        return host;
    }

    public WindowInsetsCompat consumeDisplayCutout() {
        return host;
    }

    public WindowInsetsCompat withInsets(int left, int top, int right, int bottom) {
        return WindowInsetsCompat.CONSUMED;
    }
}
