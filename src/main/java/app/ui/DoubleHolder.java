/*
 * Holds one shared static double that starts at zero.
 */
package app.ui;

public class DoubleHolder {
    public static double value;

    static {
        value = 0.0d;
    }

    public DoubleHolder() {
    }
}
