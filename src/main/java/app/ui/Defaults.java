/*
 * Process-wide mutable defaults for a label and an amount; any code may reassign them.
 */
package app.ui;

public class Defaults {
    public static String defaultLabel = "";
    public static double defaultAmount = 0.0;
}
