package app.ui;

/** Keeps the category of the last push message received (its "notification_category" extra). */
public final class NotificationAnalytics {

    public String lastCategory;

    public void recordCategory(String category) {
        lastCategory = category;
    }
}
