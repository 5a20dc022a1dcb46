/*
 * Acts as a lookup key made of a bitmap size and config, and returns itself on release to the
 * ListFactory it was built with. The factory takes no part in equality or hashing.
 */
package app.ui;

import android.graphics.Bitmap;

public final class BitmapKey implements Keyed {

    public final ListFactory cache;
    public Bitmap.Config config;
    public int size;

    public BitmapKey(ListFactory cache) {
        this.cache = cache;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BitmapKey)) return false;
        BitmapKey that = (BitmapKey) o;
        return this.size == that.size && CollectionUtils2.equal(this.config, that.config);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields as equals, so equal keys collide: size 4 with a null config
        // gives 31 * 4 = 124.
        int result = size;
        result = 31 * result + (this.config != null ? this.config.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return KeyFormatter.format(this.size, this.config);
    }

    @Override
    public void release() {
        this.cache.release(this);
    }
}
