/*
 * Declares one lookup that returns an index within text, searching from start.
 */
package app.ui;

public interface CharIndexFinder {
    int indexOf(CharSequence text, int start);
}
