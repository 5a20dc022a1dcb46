/*
 * Holds two strings, set once at construction.
 */
package app.ui;

public final class StringPair2 {

    public final String first;
    public final String second;

    public StringPair2(String first, String extra, String second) {
        this.first = first;
        this.second = second;
    }
}
