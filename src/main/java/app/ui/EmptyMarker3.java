/*
 * Empty class with no members and no behaviour of its own.
 */
package app.ui;

public class EmptyMarker3 {
}
