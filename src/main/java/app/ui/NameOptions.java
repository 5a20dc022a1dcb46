package app.ui;

/** A fixed list of names a reader selects among, by index. */
public final class NameOptions {
    public final String[] names;

    private NameOptions(String[] names) {
        this.names = names;
    }

    public static NameOptions of(String... names) {
        return new NameOptions(names.clone());
    }
}
