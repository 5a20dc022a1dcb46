/*
 * Plain mutable holder for a float ratio and an integer size and count.
 */
package app.ui;

public final class Measurements {
    public float ratio;
    public int size;
    public int count;
}
