/*
 * Declares no members; implementing it only marks a type.
 */
package app.ui;

public interface Marker {
}
