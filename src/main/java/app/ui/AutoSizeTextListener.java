/*
 * Runs once after the next layout pass to switch the given button's text to uniform auto-sizing,
 * then unregisters itself so later layouts do not reapply it. API 27 and above use the platform
 * TextView method; older versions use it only when the view implements AutoSizeText, and otherwise
 * nothing changes.
 */
package app.ui;

import android.os.Build;
import android.view.ViewTreeObserver;
import android.widget.TextView;

public final class AutoSizeTextListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final TextView textView;
    public final int minSize;

    public AutoSizeTextListener(ActionButton actionButton, int size) {
        textView = actionButton;
        minSize = size;
    }

    @Override
    public final void onGlobalLayout() {
        int sdkInt= Build.VERSION.SDK_INT;
        TextView view = textView;
        int size = minSize;
        if (sdkInt >= 27) {
            // Arguments are minimum 1, maximum minSize, step 1 and unit 1 (TypedValue dip), so
            // text may shrink from minSize down to 1.
            view.setAutoSizeTextTypeUniformWithConfiguration(1, size, 1, 1);
        } else if (view instanceof AutoSizeText) {
            ((AutoSizeText) view).setAutoSizeTextTypeUniformWithConfiguration(1, size, 1, 1);
        }
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
