/*
 * Two color spaces; fromName maps an exact constant name back to one.
 */
package app.ui;

public enum ColorSpace2 {
    SRGB,
    DISPLAY_P3;

    public static ColorSpace2 fromName(String name) {
        return Enum.valueOf(ColorSpace2.class, name);
    }
}
