/*
 * Creates Android notification channels from an id, visible name and importance.
 */
package app.ui;

import android.app.NotificationChannel;

public abstract class NotificationChannelFactory {
    public static NotificationChannel createAssetPackChannel(String str) {
        // Fixed asset-pack id; importance 2 is IMPORTANCE_LOW.
        return createChannel("playcore-assetpacks-service-notification-channel", str, 2);
    }

    public static NotificationChannel createChannel(String str, String str2, int i) {
        return new NotificationChannel(str, str2, i);
    }
}
