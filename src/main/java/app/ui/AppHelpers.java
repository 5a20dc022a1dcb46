package app.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * The Kotlin null checks (kotlin.jvm.internal.Intrinsics) under the name AppHelpers: one class with
 * RuntimeChecks, whose static checks it inherits.
 */
public class AppHelpers extends RuntimeChecks {

    /** Hides the soft keyboard shown for the window of the given view. */
    public static void hideKeyboard(View view) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
