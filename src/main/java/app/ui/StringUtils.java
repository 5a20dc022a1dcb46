/*
 * Forwards to Kotlin's StringsKt with the default flags written out. Every match is case-sensitive
 * except in equalsIgnoreCase and in the startsWith overload that takes a flag. Only isNullOrEmpty
 * is computed here. No state is kept, and each method stands alone.
 */
package app.ui;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Kotlin's string functions (kotlin.text) in the forms Java callers use: case-sensitive unless
 * told otherwise, as in Kotlin.
 */
public class StringUtils {
    public static boolean contains(CharSequence text, CharSequence part) {
        return StringsKt.contains(text, part, false);
    }

    /**
     * Makes exactly the same call as contains.
     */
    public static boolean containsText(CharSequence text, CharSequence part) {
        return StringsKt.contains(text, part, false);
    }

    public static boolean startsWith(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    public static boolean equalsIgnoreCase(String first, String second) {
        return StringsKt.equals(first, second, true);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        // Checks null itself. A text of only spaces is not empty here, though isBlank finds it
        // blank.
        return text == null || text.length() == 0;
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        // Limit 0 keeps every part, empty ones too, so "a,,b" split on "," gives "a", "" and "b".
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String trim(String text) {
        // Kotlin's trim on a CharSequence returns a CharSequence, so toString turns the result
        // back into a String.
        return StringsKt.trim((CharSequence) text).toString();
    }
}
