/*
 * Process-wide static running total and count, both starting at zero.
 */
package app.ui;

public class Totals {
    public static double total;
    public static int count;

    static {
        total = 0;
        count = 0;
    }
}
