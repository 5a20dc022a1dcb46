/*
 * Declares an abstract base class with no members for other classes to extend.
 */
package app.ui;

public abstract class IteratorBase {
}
