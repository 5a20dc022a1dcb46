package app.ui;

import com.bumptech.glide.load.Options;

/**
 * Writes a loaded resource to a file and tells which kind of data the cache keeps for it.
 */
public interface ResourceEncoder extends FileCallback {
    int getDecodeWeight(Options options);
}
