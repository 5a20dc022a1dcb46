/*
 * Holds two mutable statics, a double RATIO and an int COUNT, both starting at zero.
 */
package app.ui;

public class MathConstants {
    public static double RATIO = 0.0d;
    public static int COUNT = 0;
}
