/*
 * Contract with two operations: get returns an object, and reset returns nothing.
 */
package app.ui;

public interface ValueProvider {

    Object get();

    void reset();
}
