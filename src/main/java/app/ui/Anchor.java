/*
 * Enumerates anchor positions; fromName maps an exact constant name to its value.
 */
package app.ui;

public enum Anchor {
    NONE,
    LEFT,
    TOP,
    RIGHT,
    BOTTOM,
    BASELINE,
    CENTER,
    CENTER_X,
    CENTER_Y;

    public static Anchor fromName(String str) {
        return (Anchor) Enum.valueOf(Anchor.class, str);
    }
}
