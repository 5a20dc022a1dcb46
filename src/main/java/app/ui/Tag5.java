/*
 * Declares no members, so implementing it adds only a type tag.
 */
package app.ui;

public interface Tag5 {
}
