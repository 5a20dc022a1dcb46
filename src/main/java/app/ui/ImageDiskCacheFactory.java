/*
 * Disk cache factory whose location is a CacheLocation built from the application context under
 * the name "image_manager_disk_cache".
 */
package app.ui;

import android.content.Context;

public final class ImageDiskCacheFactory
extends DiskCacheFactory {
    public ImageDiskCacheFactory(Context applicationContext) {
        super(new CacheLocation(19,applicationContext, "image_manager_disk_cache"));
    }
}
