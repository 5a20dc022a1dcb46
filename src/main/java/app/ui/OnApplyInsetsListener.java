/*
 * Callback that takes a view with its window insets and returns the insets to use.
 */
package app.ui;

import android.view.View;

public interface OnApplyInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
