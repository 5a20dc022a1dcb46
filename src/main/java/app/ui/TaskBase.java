package app.ui;

/**
 * Base of the task types; it declares nothing that its subclasses use.
 */
public abstract class TaskBase {
}
