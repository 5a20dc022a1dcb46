/*
 * Two mutable static fields, a label and a ratio, shared process-wide.
 */
package app.ui;

public class ConfigHolder2 {
    public static String label = "";
    public static double ratio = 0;
}
