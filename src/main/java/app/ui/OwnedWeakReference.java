/*
 * Weakly tracks a cache entry for an owner. It keeps a strong reference to the entry's drawable
 * only when both the entry's retains flag and the retain argument are true.
 */
package app.ui;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class OwnedWeakReference extends WeakReference {

  public final ItemWrapper owner;
  public Drawable2 retainedValue;
  public final boolean retainsValue;

  public OwnedWeakReference(ItemWrapper itemWrapper, CacheEntry valueSource, ReferenceQueue
          queue, boolean retain) {

    super(valueSource, queue);

    Preconditions2.checkNotNull(itemWrapper);
    owner = itemWrapper;
    Drawable2 drawable2= null;
    if (valueSource.retains && retain) {
      drawable2 =valueSource.drawable;
      Preconditions2.checkNotNull(drawable2);
    } else {
      drawable2 = null;
    }
    retainedValue = drawable2;
    // Copied from the entry even when retain is false, so this flag can be true while
    // retainedValue is null.
    retainsValue = valueSource.retains;
  }
}
