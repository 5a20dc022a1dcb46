/*
 * Abstract subclass of BaseActivityHolder that adds no members of its own.
 */
package app.ui;

public abstract class BaseDelegate extends BaseActivityHolder {
}
