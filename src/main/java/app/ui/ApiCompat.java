/*
 * Static wrappers for framework calls that only exist on newer Android API levels. They cover
 * creating a high-importance notification channel, building a Typeface from a file descriptor, and
 * setting or clearing the color-space fields of BitmapFactory.Options.
 */
package app.ui;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.graphics.Typeface;

import java.io.FileDescriptor;

/**
 * Static wrappers for framework calls that need newer API levels.
 */
public abstract class ApiCompat {

  public static NotificationChannel createNotificationChannel(
      String channelId, String name) {
    // IMPORTANCE_HIGH lets notifications posted on this channel make sound and show as heads-up.
    return new NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_HIGH);
  }

  public static void clearPreferredColorSpace(BitmapFactory.Options options) {
    options.inPreferredColorSpace = null ;
  }

  public static Typeface.Builder newTypefaceBuilder(FileDescriptor fd) {
    return new Typeface.Builder(fd) ;
  }

  public static void clearOutColorSpace(BitmapFactory.Options options) {
    options.outColorSpace = null ;
  }

  public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
    // Asks the decoder to produce the bitmap in this color space instead of its default choice.
    options.inPreferredColorSpace = colorSpace ;
  }

  public static void noOp() {}
}
