package app.ui;

/**
 * Has no members; subclasses share only this common type.
 */
public abstract class BaseEntry {
}
