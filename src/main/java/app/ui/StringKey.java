/*
 * Value key wrapping a String: equality compares the wrapped strings through
 * BundleTypeAdapter.areEqual, and the hash comes from the string passed through
 * BundleTypeAdapter.requireNonNull.
 */
package app.ui;

public final class StringKey {

    public final String value;


    public StringKey(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof StringKey))
            return false;


        StringKey key = (StringKey) obj;
        return BundleTypeAdapter.areEqual(value,key.value);
    }

    @Override
    public final int hashCode() {
        return BundleTypeAdapter.requireNonNull(value).hashCode();
    }
}
