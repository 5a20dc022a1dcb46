/*
 * Holds one mutable static int counter, starting at zero, shared by all its users.
 */
package app.ui;

public class TaskCounter {
    public static int count = 0;
}
