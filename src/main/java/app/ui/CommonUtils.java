package app.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import kotlin.collections.MapsKt;

/**
 * Small helpers of the input forms (digits only, hiding the keyboard), Kotlin's map sizing and
 * object naming, and the Kotlin null checks of RuntimeChecks.
 */
public class CommonUtils extends RuntimeChecks {
    /** The digits of the text, in order; everything else dropped. */
    public static String filterDigits(CharSequence text) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isDigit(c)) {
                digits.append(c);
            }
        }
        return digits.toString();
    }

    /** Hides the soft keyboard shown for the view's window. */
    public static void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** The capacity a hash map needs to hold the given number of entries (Kotlin's rule). */
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** The object's identity hash in hex, as in its default toString. */
    public static String identityHashHex(Object object) {
        return Integer.toHexString(System.identityHashCode(object));
    }

    /** The log tag of an object: its class's simple name. */
    public static String logTag(Object object) {
        return object.getClass().getSimpleName();
    }

    /**
     * The typed text of a number field cleaned for display: its digits (digits, as filterDigits
     * gave them) with the separators the user typed kept where they stand between two digits;
     * other characters and doubled or leading separators are dropped. start and count tell
     * where the edit happened; the result depends on the whole text only.
     */
    public static String formatWithSeparator(CharSequence input, String digits, int start, int count, char separator) {
        StringBuilder out = new StringBuilder();
        int next = 0;
        for (int i = 0; i < input.length() && next < digits.length(); i++) {
            char c = input.charAt(i);
            if (Character.isDigit(c)) {
                out.append(digits.charAt(next++));
            } else if (c == separator && out.length() > 0 && out.charAt(out.length() - 1) != separator) {
                out.append(separator);
            }
        }
        return out.toString();
    }
}
