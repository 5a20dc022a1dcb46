/*
 * Serializable mutable long whose string form is the held number.
 */
package app.ui;

import java.io.Serializable;

public final class MutableLong implements Serializable {
    public long value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
