/*
 * Declares an empty marker interface with no members, so implementing it adds no behaviour.
 */
package app.ui;

public abstract interface Tagged5 {
}
