/*
 * Three modes; parse needs an exact constant name, else IllegalArgumentException.
 */
package app.ui;

public enum DisplayMode {
    LOCATION,
    LONG,
    SHORT;

    public static DisplayMode parse(String str) {
        return Enum.valueOf(DisplayMode.class, str);
    }
}
