/*
 * Declares an empty class with only a public no-argument constructor.
 */
package app.ui;

public class Placeholder2 {

    public Placeholder2() {
    }
}
