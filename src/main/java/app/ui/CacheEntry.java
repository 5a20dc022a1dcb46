package app.ui;

/**
 * A loaded resource as the resource cache keeps it: the resource, whether it may be kept in memory
 * after its last user lets go (retains), whether it may be recycled, its key and the listener told
 * when it is let go.
 */
public final class CacheEntry {
    public final Drawable2 drawable;
    public final boolean retains;
    public final boolean recyclable;
    public final ItemWrapper key;
    public final ScrollMarker listener;

    public CacheEntry(Drawable2 drawable, boolean retains, boolean recyclable, ItemWrapper key, ScrollMarker listener) {
        this.drawable = drawable;
        this.retains = retains;
        this.recyclable = recyclable;
        this.key = key;
        this.listener = listener;
    }
}
