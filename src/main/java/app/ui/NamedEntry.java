/*
 * Entry with an id and a name, ordered and printed by name, alongside static lists and maps shared
 * by all entries.
 */
package app.ui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeSet;

public final class NamedEntry implements Comparable {

    public static ArrayList entries;

    public static HashMap lookup;

    public static boolean initialized;

    public static HashMap index;

    public static HashMap mapping;

    public static ArrayList additionalEntries;

    public int id;

    public String name;

    public final TreeSet sortedKeys = new TreeSet<>();

    public ArrayList items = null;

    @Override
    public final int compareTo(Object obj) {
        NamedEntry other = (NamedEntry) obj;
        // Throws NullPointerException if either name is null, since String.compareTo needs both.
        return this.name.compareTo(other.name);
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
