/*
 * A single callback that takes no arguments and returns nothing.
 */
package app.ui;

public interface Action {
   void run();
}
