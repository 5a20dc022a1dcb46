/*
 * Gathers notification fields and passes them to a BuilderHelper that produces the platform
 * Notification. Setters either fill builder fields or write straight into the underlying
 * Notification, and several of them return this for chaining. build creates the helper, lets any
 * style apply itself, then builds according to the SDK level. Title and message are capped at 5120
 * characters, large icons are shrunk below SDK 27, and channel importance is converted to a legacy
 * priority.
 */
package app.ui;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;

import com.google.firebase.R;

import java.util.ArrayList;

public final class NotificationBuilder {
   public final Context context;
   /**
    * Created in the constructor; when, audioStreamType, icon and flags are written to it directly
    * rather than kept in builder fields.
    */
   public final Notification notification;
   public final ArrayList actions;
   public final ArrayList wearActions;
   public final ArrayList people;
   public final boolean groupSummary;
   public int defaults;
   public CharSequence contentTitle;
   public CharSequence contentText;
   public PendingIntent contentIntent;
   public Bitmap largeIcon;
   public boolean showWhen;
   public boolean silent;
   public int gravity;
   public int priority;
   public NotificationStyle style;
   public Bundle extras;
   public String channelId;
   public int color;

   public NotificationBuilder(Context context, String channelId) {
      this.actions = new ArrayList();
      this.wearActions = new ArrayList();
      this.showWhen = true;
      this.silent = false;
      this.gravity = 0;
      this.priority = 0;
      Notification created = new Notification();
      this.notification = created;
      this.context = context;
      this.channelId = channelId;
      // The timestamp is taken when the builder is constructed, not when build runs; -1 is the
      // platform's default audio stream.
      created.when = System.currentTimeMillis();
      created.audioStreamType = -1;
      this.defaults = 0;
      this.people = new ArrayList();
      this.groupSummary = true;
   }

   // Limits text to 5120 characters
   public static CharSequence cutCharSequence(String cs) {
      // Example: a 6000-character string keeps its first 5120 characters, one of 5120 or fewer is
      // returned as is, and null passes through.
      return cs == null ? cs : (cs.length() > 5120 ? cs.subSequence(0, 5120) : cs);
   }

   public final Notification build() {
      BuilderHelper helper = new BuilderHelper(this);
      NotificationBuilder owner = helper.builder;
      NotificationStyle currentStyle = owner.style;
      if (currentStyle != null) {
         // The style works on the helper before the platform build, so its changes are included in
         // the result.
         currentStyle.apply(helper);
      }

      int sdk = Build.VERSION.SDK_INT;
      Notification result;
      // Only below SDK 24 are the helper's extras set on the platform builder before building; at
      // 24 and above both branches build the same way.
      if (sdk >= 26) {
         result = helper.platformBuilder.build();
      } else if (sdk >= 24) {
         result = helper.platformBuilder.build();
      } else {
         helper.platformBuilder.setExtras(helper.extrasBundle);
         result = helper.platformBuilder.build();
      }

      if (currentStyle != null) {
         owner.style.getClass();
      }

      Bundle notificationExtras;
      if (currentStyle != null) {
         notificationExtras = result.extras;
      }

      return result;
   }

   public final NotificationBuilder setSmallIcon(int icon) {
      this.notification.icon = icon;
      return this;
   }

   public final NotificationBuilder setTitle(String title) {
      this.contentTitle = cutCharSequence(title);
      return this;
   }

   public final NotificationBuilder setMessage(String message) {
      this.contentText = cutCharSequence(message);
      return this;
   }

   /**
    * Sets the priority from a channel importance (NotificationManager.IMPORTANCE_MIN 1 ... MAX 5
    * map to Notification.PRIORITY_MIN -2 ... MAX 2), which counts where channels do not exist.
    */
   public final NotificationBuilder setImportance(int importance) {
      // Example: importance 4 gives 1 and importance 5 gives 2, while importance 0 gives -3, which
      // is clamped to -2.
      this.priority = Math.max(-2, Math.min(2, importance - 3));
      return this;
   }

   public final NotificationBuilder setIntent(PendingIntent intent) {
      this.contentIntent = intent;
      return this;
   }

   public final void setAutoCancel(boolean autoCancel) {
      Notification target = this.notification;
      if (autoCancel) {
         // 16 is Notification.FLAG_AUTO_CANCEL, set or cleared without touching other flag bits.
         target.flags |= 16;
      } else {
         target.flags &= ~16;
      }
   }

   public final void setLargeIcon(Bitmap icon) {
      // Scaling happens only below SDK 27, and only when the icon is larger than the compat
      // maximum in either dimension.
      if (icon != null && Build.VERSION.SDK_INT < 27) {
         Resources resources = this.context.getResources();
         int maxWidth = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width);
         int maxHeight = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height);
         if (icon.getWidth() > maxWidth || icon.getHeight() > maxHeight) {
            // Example: a 512x384 icon with a 256x256 maximum gives scale min(0.5, 0.667) = 0.5 and
            // a result of 256x192; Math.max(1, …) prevents division by a zero size.
            double scale = Math.min((double)maxWidth / (double)Math.max(1, icon.getWidth()), (double)maxHeight / (double)Math.max(1, icon.getHeight()));
            maxWidth = (int)Math.ceil(((double)icon.getWidth() * scale));
            maxHeight = (int)Math.ceil(((double)icon.getHeight() * scale));
            icon = Bitmap.createScaledBitmap(icon, maxWidth, maxHeight, true);
         }
      }

      this.largeIcon = icon;
   }

   public final void setStyle(NotificationStyle style) {
      NotificationStyle current = this.style;
      if (current != style) {
         this.style = style;
         // Points the style back at this builder; the recursive call then finds the style already
         // set and returns, so it recurses at most once.
         if (style != null && style.builder != this) {
            style.builder = this;
            this.setStyle(style);
         }
      }

   }
}
