/*
 * Four selection modes; fromName needs the exact constant name and throws IllegalArgumentException
 * for any other string.
 */
package app.ui;

public enum SelectionMode {
    single,
    multiple,
    incremental,
    any;

    SelectionMode() {
    }

    public static SelectionMode fromName(String value) {
        return Enum.valueOf(SelectionMode.class, value);
    }
}
