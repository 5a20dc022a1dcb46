/*
 * Declares a member-less marker interface in the app.ui package.
 */
package app.ui;

public interface RouterMarker {}
