/*
 * Abstract policy with one query: whether an action may be dismissed.
 */
package app.ui;

public abstract class ActionPolicy {
    public abstract boolean isDismissable();
}
