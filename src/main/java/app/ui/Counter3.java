/*
 * Holds a single public static int counter that starts at zero.
 */
package app.ui;

public class Counter3 {

  public static int count = 0;
}
