/*
 * Mutable single-value box whose toString gives the held object's string, or "null" when it is
 * empty.
 */
package app.ui;

public final class ObjectHolder {
    public Object value;

    public ObjectHolder(Object obj) {
        this.value = obj;
    }

    @Override
    public final String toString() {
        Object obj = this.value;
        return obj == null ? "null" : obj.toString();
    }
}
