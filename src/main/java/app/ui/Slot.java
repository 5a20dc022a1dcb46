/*
 * Mutable holder for a position, an enabled flag, an index and a payload.
 */
package app.ui;

public final class Slot {
    public float x;
    public float y;
    public boolean enabled;
    public int index;
    public Object payload;
}
