/*
 * Declares an empty abstract base class with no members or behavior.
 */
package app.ui;

public abstract class BaseContainer {
}
