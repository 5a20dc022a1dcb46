/*
 * Holds mutable static defaults: an empty string and a zero ratio.
 */
package app.ui;

public class FormDefaults {
    public static String emptyText = "";
    public static double defaultRatio = 0.0;
}
