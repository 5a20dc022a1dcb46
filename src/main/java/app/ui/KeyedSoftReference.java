package app.ui;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;

/**
 * Soft reference to a cached value that remembers its key.
 */
public final class KeyedSoftReference extends SoftReference {
  public final Object key;

  public KeyedSoftReference(Object k, CachedValue cachedValue,
                     ReferenceQueue queue) {
    super(cachedValue, queue);
    // The key is held strongly so that a queued reference can still be matched to its entry after
    // its value is cleared.
    key = k;
  }
}
