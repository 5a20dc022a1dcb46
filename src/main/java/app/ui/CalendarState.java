/*
 * Process-wide mutable static index, value and label, shared by every caller.
 */
package app.ui;

public class CalendarState {
    public static int currentIndex = 0;
    public static double currentValue = 0.0;
    public static String currentLabel = "";
}
