package app.ui;

/**
 * One value stored in the time zone name trie: the kind of name it is (mode, filtered by the
 * caller's EnumSet) and the id of the zone it names.
 */
public final class ZoneEntry {
    public final Enum<?> mode;
    public final String name;

    public ZoneEntry(Enum<?> mode, String name) {
        this.mode = mode;
        this.name = name;
    }
}
