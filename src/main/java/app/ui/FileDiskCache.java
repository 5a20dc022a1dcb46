package app.ui;

import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;

import java.io.File;

/**
 * The image loader's disk cache kept in a directory, up to a maximum size in bytes.
 */
public final class FileDiskCache extends DiskLruCacheWrapper {
    public FileDiskCache(File directory, long maxSize) {
        super(directory, maxSize);
    }
}
