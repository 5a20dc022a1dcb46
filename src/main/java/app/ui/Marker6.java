/*
 * Declares an interface with no methods, so implementing it adds no behaviour.
 */
package app.ui;

public interface Marker6 {}
