/*
 * Declares no members, so implementing it adds a type but no behaviour.
 */
package app.ui;

public interface Marker19 {
}
