/*
 * Forwards to Kotlin's StringsKt string functions and fixes the optional arguments Java callers
 * cannot leave out. contains, replace and split match case-sensitively, startsWith takes the
 * caller's flag, and isBlank and trim pass straight through.
 */
package app.ui;

import java.util.List;

import kotlin.text.StringsKt;

/** Kotlin's string functions (kotlin.text.StringsKt) in the forms the compiled callers use. */
public final class StringHelpers {

    private StringHelpers() {
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static List<String> split(CharSequence text, char[] delimiters) {
        // Limit 0 keeps every part, empty ones too, so "a,,b" split on ',' gives "a", "" and "b".
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
