/*
 * Builds a platform big-picture notification style attached to the helper's platform builder,
 * showing the stored picture. The stored large icon overrides the expanded large icon only when
 * showLargeIcon is set.
 */
package app.ui;

import android.app.Notification;
import android.graphics.Bitmap;

public final class BigPictureNotificationStyle extends NotificationStyle {
    public boolean showLargeIcon;
    public Bitmap bigPicture;
    public Bitmap largeIcon;

    @Override
    public final void apply(BuilderHelper builderCompat) {
        Notification.BigPictureStyle style = new Notification.BigPictureStyle(builderCompat.platformBuilder).setBigContentTitle(null).bigPicture(this.bigPicture);
        if (this.showLargeIcon) {
            style.bigLargeIcon(this.largeIcon);
        }
    }
}
