/*
 * Declares indexed reads into a caller-supplied buffer, plus size and kind queries.
 */
package app.ui;

public interface IndexedCollection {
    int get(int index, MutableCharBuffer buffer);

    int kind();

    int size();
}
