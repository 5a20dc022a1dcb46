package app.ui;

/**
 * Base of the read-only elements (ReadOnlyBase); it adds no members.
 */
public abstract class BaseElement {
}
