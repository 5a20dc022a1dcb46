/*
 * Three layer modes; fromName accepts only an exact constant name.
 */
package app.ui;

public enum LayerType {
    AUTOMATIC,
    HARDWARE,
    SOFTWARE;

    private LayerType() {
    }

    public static LayerType fromName(final String s) {
        return Enum.valueOf(LayerType.class, s);
    }
}
