/*
 * Holds one mutable static double, shared by all code in the process and starting at 0.
 */
package app.ui;

public class DoubleHolder2 {
    public static double value = 0.0d;
}
