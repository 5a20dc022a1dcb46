/*
 * Holds one mutable static int shared by all callers, starting at zero.
 */
package app.ui;

public class StaticCounter {

    public static int counter;
}
