package app.ui;

import java.security.MessageDigest;

/**
 * A cache key of the image loader: Glide's Key (equals/hashCode plus the bytes it adds to a disk
 * cache digest, CHARSET for its strings) under the name the loader pieces use; they add their
 * bytes in updateDigest or updateDiskCacheKey (one of the two; the other answers through it).
 */
public interface ItemWrapper extends com.bumptech.glide.load.Key {
    default void updateDigest(MessageDigest digest) {
        updateDiskCacheKey(digest);
    }

    @Override
    default void updateDiskCacheKey(MessageDigest digest) {
        updateDigest(digest);
    }
}
