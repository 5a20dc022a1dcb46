/*
 * Declares an empty interface with no methods; implementing it only tags a type.
 */
package app.ui;

public abstract interface BindingMarker {
}
