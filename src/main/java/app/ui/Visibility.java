/*
 * Four visibility levels; fromName looks one up by its exact constant name.
 */
package app.ui;

public enum Visibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE;

    public static Visibility fromName(String str) {
        return (Visibility) Enum.valueOf(Visibility.class, str);
    }
}
