/*
 * Holds one shared static counter that starts at zero.
 */
package app.ui;

public class FlagHolder {
    public static int count = 0;
}
