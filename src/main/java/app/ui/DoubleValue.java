/*
 * Wraps a mutable, serializable double whose toString prints only the number.
 */
package app.ui;

import java.io.Serializable;

public final class DoubleValue implements Serializable {
    public double value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
