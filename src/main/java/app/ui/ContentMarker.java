/*
 * Marker interface that adds no members to Continuation2.
 */
package app.ui;

public interface ContentMarker extends Continuation2 {
}
