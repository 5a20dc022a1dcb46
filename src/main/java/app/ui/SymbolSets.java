package app.ui;

import com.ibm.icu.text.UnicodeSet;

/**
 * Membership of a symbol string in one of the static symbol sets.
 */
public final class SymbolSets {
    private SymbolSets() {
    }

    /** True when the non-empty string is in the set (one code point, or a string element). */
    public static boolean contains(UnicodeSet set, String string) {
        if (string == null || string.isEmpty()) {
            return false;
        }
        return set.contains(string);
    }
}
