/*
 * Pairs a String key with an Object value in final fields.
 */
package app.ui;

public final class KeyValuePair {
    public final String key;
    public final Object value;

    public KeyValuePair(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
