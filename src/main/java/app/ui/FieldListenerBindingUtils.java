package app.ui;

import android.view.View;

/**
 * The click binding of data-bound layouts: puts the binding's click listener on a view.
 */
public final class FieldListenerBindingUtils {

    private FieldListenerBindingUtils() {
    }

    public static void bindListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
