package app.ui;

import com.ibm.icu.impl.StaticUnicodeSets;
import com.ibm.icu.text.UnicodeSet;

/** ICU's static Unicode sets (com.ibm.icu.impl.StaticUnicodeSets), looked up by IgnorableSets key. */
public final class UnicodeSetFactory {
    /** The frozen set of the key. */
    public static UnicodeSet get(IgnorableSets key) {
        return StaticUnicodeSets.get(StaticUnicodeSets.Key.valueOf(key.name()));
    }

    public static UnicodeSet create(IgnorableSets key) {
        return get(key);
    }

    private UnicodeSetFactory() {
    }
}
