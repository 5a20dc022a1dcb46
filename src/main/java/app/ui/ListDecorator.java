package app.ui;

import android.graphics.Bitmap;

/**
 * A pooled bitmap key by width, height and config (the attribute strategy's key of the bitmap
 * pool); release hands it back to the key pool it came from.
 */
public final class ListDecorator implements Keyed {

    public final ListFactory cache;
    public int width;
    public int height;
    public Bitmap.Config config;

    public ListDecorator(ListFactory cache) {
        this.cache = cache;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ListDecorator)) return false;
        ListDecorator that = (ListDecorator) o;
        return this.width == that.width && this.height == that.height && this.config == that.config;
    }

    @Override
    public int hashCode() {
        int result = 31 * this.width + this.height;
        return 31 * result + (this.config != null ? this.config.hashCode() : 0);
    }

    @Override
    public void release() {
        this.cache.release(this);
    }
}
