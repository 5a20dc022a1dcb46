/*
 * Holds one public, non-final static double starting at 0.0 that any code may change.
 */
package app.ui;

public class ZeroHolder {
    public static double zero = 0.0;
}
