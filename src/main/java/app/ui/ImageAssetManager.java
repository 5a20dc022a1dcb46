/*
 * Normalizes an image folder path and picks the context and asset map used for images. Images work
 * only when the drawable callback is a view.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public final class ImageAssetManager {
   public static final Object LOCK = new Object();
   public String assetsFolder;
   public final Map imageAssets;
   public final Context context;

   public ImageAssetManager(Drawable.Callback callback, String imagesFolder, Map imageAssets) {
      this.assetsFolder = imagesFolder;
      // Example: "images" becomes "images/", while "images/" and an empty or null folder are kept
      // as given.
      if (!TextUtils.isEmpty(imagesFolder) && imagesFolder.charAt(imagesFolder.length() - 1) != '/') {
         StringBuilder folder = new StringBuilder();
         folder.append(imagesFolder);
         folder.append('/');
         this.assetsFolder = folder.toString();
      }

      if (callback instanceof View) {
         this.context = ((View)callback).getContext();
         this.imageAssets = imageAssets;
      } else {
         // Without a view there is no context: an empty map replaces the supplied assets, and the
         // message is registered.
         StringRegistry.register("LottieDrawable must be inside of a view for images to work.");
         this.imageAssets = new HashMap();
         this.context = null;
      }
   }
}
