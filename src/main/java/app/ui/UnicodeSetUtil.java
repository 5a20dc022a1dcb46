/*
 * Tests whether a UnicodeSet contains a string, returning false for an empty string without
 * consulting the set.
 */
package app.ui;

import com.ibm.icu.text.UnicodeSet;

public abstract class UnicodeSetUtil {
    public static boolean containsNonEmpty(UnicodeSet set, String str) {
        return str.length() != 0 && set.contains(str);
    }
}
