/*
 * Holds a list with a symbol, weight, prefix and suffix. hashCode combines only symbol, suffix and
 * prefix, so items and weight do not change it.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class CompositeKey2 {
    public final List items;
    public final char symbol;
    public final double weight;
    public final String prefix;
    public final String suffix;

    public CompositeKey2(ArrayList items, char c, double d, String str, String str2) {
        this.items = items;
        this.symbol = c;
        this.weight = d;
        this.prefix = str;
        this.suffix = str2;
    }

    @Override
    public final int hashCode() {
        return hashOf(this.symbol, this.suffix, this.prefix);
    }

    public static int hashOf(char c, String str, String str2) {
        // For example, with symbol 'a' (97) the result is (97*31 + suffix hash)*31 + prefix hash.
        // A null string makes this throw NullPointerException.
        return str2.hashCode() + ((str.hashCode() + ((c + 0) * 31)) * 31);
    }
}
