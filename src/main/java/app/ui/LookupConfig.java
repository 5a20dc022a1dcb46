/*
 * Holds two labels, a mapping and a flag set. Each reference is stored exactly as passed, with no
 * copying and no null checks.
 */
package app.ui;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public final class LookupConfig {
    public final Map mapping;
    public final String firstLabel;
    public final String secondLabel;
    public final EnumSet flags;

    public LookupConfig(String str, String str2, HashMap hashMap, EnumSet enumSet) {
        this.firstLabel = str;
        this.secondLabel = str2;
        this.mapping = hashMap;
        this.flags = enumSet;
    }
}
