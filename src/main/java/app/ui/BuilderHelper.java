package app.ui;

import android.app.Notification;
import android.os.Build;
import android.os.Bundle;

/**
 * Builds a platform Notification.Builder from what a NotificationBuilder holds: time, small and
 * large icon, title, text, content intent, flags, priority, defaults, color and extras.
 */
public class BuilderHelper {

    public final NotificationBuilder builder;
    public final Notification.Builder platformBuilder;
    public final Bundle extrasBundle;

    public BuilderHelper(NotificationBuilder builder) {
        this.builder = builder;
        Notification notification = builder.notification;
        if (Build.VERSION.SDK_INT >= 26) {
            this.platformBuilder = new Notification.Builder(builder.context, builder.channelId);
        } else {
            this.platformBuilder = new Notification.Builder(builder.context);
        }
        this.platformBuilder.setWhen(notification.when)
                .setSmallIcon(notification.icon)
                .setContentTitle(builder.contentTitle)
                .setContentText(builder.contentText)
                .setContentIntent(builder.contentIntent)
                .setLargeIcon(builder.largeIcon)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setPriority(builder.priority)
                .setShowWhen(builder.showWhen)
                .setDefaults(builder.defaults)
                .setColor(builder.color);
        this.extrasBundle = new Bundle();
        if (builder.extras != null) {
            this.extrasBundle.putAll(builder.extras);
        }
        // From API 24 the extras go in here; below it NotificationBuilder.build sets them.
        if (Build.VERSION.SDK_INT >= 24) {
            this.platformBuilder.addExtras(this.extrasBundle);
        }
    }
}
