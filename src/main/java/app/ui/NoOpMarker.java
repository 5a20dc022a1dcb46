/*
 * An empty type that implements MarkerInterface and adds no members.
 */
package app.ui;

public final class NoOpMarker implements MarkerInterface {
}
