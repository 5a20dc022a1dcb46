/*
 * Empty abstract base class with no members for subclasses to inherit.
 */
package app.ui;

public abstract class AbstractBinding2 {
}
