/*
 * Builds a notification action from an icon resource id, a title and a pending intent. It works
 * out the icon's type so that, for a resource icon, the resource id is kept in iconResId. The
 * extras Bundle starts out empty, and showsUserInterface and allowGeneratedIcons are both set to
 * true.
 */
package app.ui;

import android.app.PendingIntent;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import java.lang.reflect.InvocationTargetException;

public final class NotificationAction {
    public IconCompat iconCompat;
    public int iconResId;
    public final PendingIntent actionIntent;
    public boolean allowGeneratedIcons;
    public final Bundle extras;
    public final boolean showsUserInterface;
    public final CharSequence title;

    public NotificationAction(int icon, String title, PendingIntent actionIntent) {
        IconCompat iconState;
        // An icon id of 0 means no icon, so iconCompat stays null and iconResId stays 0.
        if (icon == 0) {
            iconState = null;
        } else {
            iconState = IconCompat.createWithResource(null, "", icon);
        }
        Bundle bundle = new Bundle();
        this.allowGeneratedIcons = true;
        this.iconCompat = iconState;
        if (iconState != null) {
            int type = iconState.mType;
            // -1 is IconCompat's unknown type; only in that case is the type read from a platform
            // Icon.
            if (type == -1) {
                int sdkInt = Build.VERSION.SDK_INT;
                // Below API 23 no platform Icon is made, so an unknown type stays -1 and no
                // resource id is taken.
                if (sdkInt >= 23) {
                    Icon platformIcon = iconState.toIcon();
                    if (sdkInt >= 28) {
                        type = platformIcon.getType();
                    } else {
                        // Below API 28 the icon type is read reflectively.
                        try {
                            // If any of the three reflection failures below occurs, type becomes
                            // -1, so iconResId is not set.
                            type = (Integer) platformIcon.getClass().getMethod("getType").invoke(platformIcon);
                        } catch (IllegalAccessException e) {
                            String message = "Unable to get icon type " + platformIcon;
                            type = -1;
                        } catch (InvocationTargetException e) {
                            String message = "Unable to get icon type " + platformIcon;
                            type = -1;
                        } catch (NoSuchMethodException e) {
                            String message = "Unable to get icon type " + platformIcon;
                            type = -1;
                        }
                    }
                }
            }
            // 2 is the resource icon type; any other type leaves iconResId at 0.
            if (type == 2) {
                this.iconResId = iconState.getResId();
            }
        }
        // The title is stored only after passing through cutCharSequence.
        this.title = NotificationBuilder.cutCharSequence(title);
        this.actionIntent = actionIntent;
        this.extras = bundle;
        this.showsUserInterface = true;
        this.allowGeneratedIcons = true;
    }
}
