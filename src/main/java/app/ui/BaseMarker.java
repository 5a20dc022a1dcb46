/*
 * Empty abstract base type with no members; it is usable only through subclasses.
 */
package app.ui;

public abstract class BaseMarker {
}
