/*
 * Builds a size-capped FileDiskCache in the app's cache directory, under a named subdirectory when
 * one is set, and returns null when no usable directory exists.
 */
package app.ui;

import android.content.Context;

import java.io.File;

public abstract class DiskCacheFactory {
   public final CacheLocation context;
   public final long maxSize;

   public DiskCacheFactory(CacheLocation location) {
      this.context = location;
      // 250 MiB
      this.maxSize = 262144000L;
   }

   public final FileDiskCache createDiskCache() {
      CacheLocation location = this.context;
      File cacheDir = ((Context)location.appContext).getCacheDir();
      if (cacheDir != null && (String)location.cacheDirName != null) {
         cacheDir = new File(cacheDir, (String)location.cacheDirName);
      }

      if (cacheDir == null) {
         return null;
      } else if (cacheDir.mkdirs() || cacheDir.exists() && cacheDir.isDirectory()) {
         return new FileDiskCache(cacheDir, this.maxSize);
      } else {
         return null;
      }
   }
}
