package app.ui;

import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;

/**
 * A disk cache of the image loader (glide's DiskCache get/put): the file stored under a key, and
 * storing a key's data through a writer.
 */
public interface Environment2 {
    File getOutputFile(ItemWrapper key);

    void onEvent(ItemWrapper key, DiskCache.Writer writer);
}
