/*
 * Enum of two input modes, barcode and manual input, serializable.
 */
package app.ui;

import java.io.Serializable;

public enum InputMode implements Serializable {
    BARCODE,
    INPUT;

    public static InputMode fromString(String name) {
        // Uses Enum.valueOf, so the name must match a constant exactly.
        return valueOf(InputMode.class, name);
    }
}
