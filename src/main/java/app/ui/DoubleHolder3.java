/*
 * Holds one mutable static double, shared process-wide and starting at 0.0.
 */
package app.ui;

public class DoubleHolder3 {
    public static double value = 0.0;
}
