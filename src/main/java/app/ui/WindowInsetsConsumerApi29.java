/*
 * Shrinks the stored insets by the given amounts using the platform WindowInsets.inset call from
 * API 29, then passes the result to u5dcu3c1.___25.
 */
package app.ui;

import android.view.WindowInsets;

public final class WindowInsetsConsumerApi29 extends InsetsConsumer {
    public WindowInsetsConsumerApi29(u5dcu3c1 insets, WindowInsets windowInsets) {
        super(insets, windowInsets);
    }

    @Override
    public u5dcu3c1 inset(int left, int top, int right, int bottom) {
        return u5dcu3c1.___25(this.insets.inset(left, top, right, bottom));
    }
}
