/*
 * Marker with no members, usable wherever a Marker is required.
 */
package app.ui;

public final class PlaceholderMarker implements Marker {}
