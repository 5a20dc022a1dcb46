/*
 * Holds one mutable static double, VALUE, which starts at zero.
 */
package app.ui;

public class DoubleConstants {
    public static double VALUE = 0.0d;
}
