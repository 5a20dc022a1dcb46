/*
 * A resource value whose name string is read from the bundle reader at construction and kept only
 * when it is shorter than 12 characters. getName returns the kept copy or reads the reader again,
 * and getValueType always returns 0.
 */
package app.ui;

public final class ShortNameMatcher extends ResourceValueFactory {
    public String cachedName;

    public ShortNameMatcher(ResourceValueFactory parent, String name, int nameArrayIndex) {
        super(parent, name, nameArrayIndex);

        String value = ((ResourceBundleReader) this.root.reader)
                .getResourceString(nameArrayIndex);
        // Only short values are cached; longer ones are looked up again on demand.
        if (value.length() < 12) {
            this.cachedName = value;
        }
    }

    @Override
    public final String getName() {
        String name = cachedName;
        String result;
        // A null cache means the name had 12 or more characters; for example, a 15-character name
        // is read from the reader on every call.
        if (cachedName != null) {
            result = name;
        } else {
            result = ((ResourceBundleReader) this.root.reader).getResourceString(typeId);
        }

        return result;
    }

    @Override
    public final int getValueType() {
        return 0;
    }
}
