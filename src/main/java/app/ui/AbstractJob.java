/*
 * Abstract ActionBarController subtype that adds no members of its own; subclasses supply all
 * behaviour.
 */
package app.ui;

public abstract class AbstractJob extends ActionBarController {
}
