/*
 * Callback that receives a view's window insets and returns the insets to use.
 */
package app.ui;

import android.view.View;

public interface OnApplyInsetsListener {
    WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState insets);
}
