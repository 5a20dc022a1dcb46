package app.ui;

import android.view.View;

/**
 * The Kotlin null checks (kotlin.jvm.internal.Intrinsics) under the name KtHelpers: one class with
 * RuntimeChecks, whose static checks it inherits.
 */
public class KtHelpers extends RuntimeChecks {
    /**
     * Guards a button whose click starts a request against a second tap: the view is disabled for
     * the debounce interval of DebouncedClickListener (one second).
     */
    public static void trackClick(View view) {
        view.setEnabled(false);
        view.postDelayed(() -> view.setEnabled(true), 1000);
    }
}
