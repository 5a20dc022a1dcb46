/*
 * Contract for producing ints one at a time, restartable through reset.
 */
package app.ui;

public interface ResettableIntIterator {
    int next();

    void reset(int i);
}
