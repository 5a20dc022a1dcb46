package app.ui;

import android.view.WindowInsets;

public final class WindowInsetsConsumerApi29 extends InsetsConsumer {
    public WindowInsetsConsumerApi29(WindowInsetsCompat insets, WindowInsets windowInsets) {
        super(insets, windowInsets);
    }

    /**
     * Delegates to the wrapped insets and rewraps the result as a WindowInsetsCompat.
     */
    @Override
    public WindowInsetsCompat withInsets(int left, int top, int right, int bottom) {
        return WindowInsetsCompat.toWindowInsetsCompat(this.windowInsets.inset(left, top, right, bottom));
    }
}
