/*
 * Adapts a platform insets listener to an OnApplyInsetsListener by wrapping incoming WindowInsets
 * in WindowInsetsCompat and unwrapping the returned value.
 */
package app.ui;

import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    public final OnApplyInsetsListener listener;

    public WindowInsetsListener(OnApplyInsetsListener listener) {
        this.listener = listener;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        // Null insets fail here with a NullPointerException.
        return this.listener.onApplyWindowInsets(view, new WindowInsetsCompat(Objects.requireNonNull(windowInsets))).toWindowInsets();
    }
}
