package app.ui;

/** A fixed list of field names a reader selects among, by index. */
public final class FieldOptions {
    public final String[] names;

    private FieldOptions(String[] names) {
        this.names = names;
    }

    public static FieldOptions of(String... names) {
        return new FieldOptions(names.clone());
    }
}
