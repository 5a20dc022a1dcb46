/*
 * Serializable mutable holder for one object; toString prints the value, or "null" while it is
 * unset.
 */
package app.ui;

import java.io.Serializable;

public final class ValueHolder2 implements Serializable {
    public Object value;

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
