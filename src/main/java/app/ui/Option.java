/*
 * Describes a named option with a default value and a Digestible that folds its value into a cache
 * key. Identity rests on the key alone: equals and hashCode read only key, so options with the
 * same key match whatever their defaults or serializers.
 */
package app.ui;

import android.text.TextUtils;

public final class Option<T> {
    /** Options made by of() add nothing to a cache key: their value does not change what is cached. */
    public static final Digestible defaultSerializer = (bytes, value, digest) -> { };
    public final Object defaultValue;
    public final String key;
    public volatile byte[] keyBytes;
    public final Digestible serializer;

    public Option(String key, Object defaultValue, Digestible serializer) {
        // TextUtils.isEmpty is true for both null and an empty string, so either one reaches the
        // throw before any field is set.
        if (!TextUtils.isEmpty(key)) {
            this.key = key;
            this.defaultValue = defaultValue;
            this.serializer = serializer;
            return;
        }
        throw new IllegalArgumentException("Must not be null or empty");
    }

    public static <T> Option<T> of(T defaultValue, String key) {
        return new Option(key, defaultValue, defaultSerializer);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            return this.key.equals(((Option) o).key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{key='" + this.key + "'}";
    }
}
