package app.ui;

/**
 * A notification style (big picture and the like): attached to a NotificationBuilder, it changes
 * the platform builder when the notification is built.
 */
public abstract class NotificationStyle {

    /** The builder this style is attached to (set by NotificationBuilder.setStyle). */
    public NotificationBuilder builder;

    /** Applies the style to the platform builder of helper. */
    public abstract void apply(BuilderHelper helper);
}
