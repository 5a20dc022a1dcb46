package app.ui;

/**
 * The category of a notification item (ValueParser.parseNotificationCategory): PUSH_NOTIFICATION
 * for the recommendation and campaign labels, NOTIFICATION for every other label.
 */
public enum DisplayCategory {
    NOTIFICATION,
    PUSH_NOTIFICATION
}
