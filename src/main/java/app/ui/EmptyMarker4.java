/*
 * Declares EmptyMarker4, a public class with no fields or methods of its own.
 */
package app.ui;

public class EmptyMarker4 {
}
