/*
 * Declares no members, so it only marks the types that implement it.
 */
package app.ui;

public interface EmptyMarker2 {
}
