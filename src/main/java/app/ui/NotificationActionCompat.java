/*
 * Static pass-throughs to the platform notification API: one builds a Notification.Action.Builder
 * from an icon, text and intent, and two overloads set an Icon's tint list or its tint mode.
 */
package app.ui;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;

public abstract class NotificationActionCompat {
    public static Notification.Action.Builder createActionBuilder(Icon Icon, CharSequence Text, PendingIntent PendingIntent) {
        return new Notification.Action.Builder(Icon, Text, PendingIntent);
    }

    public static void setIconTint(Icon tint, ColorStateList tintList) {
        tint.setTintList(tintList);
    }

    public static void setIconTint(Icon icon, PorterDuff.Mode mode) {
        icon.setTintMode(mode);
    }
}
