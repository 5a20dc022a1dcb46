package app.ui;

import java.util.ArrayDeque;

/**
 * Cache key of a model at a width and height; released keys wait in the shared POOL and are
 * handed out again by obtain.
 */
public final class RecycledItem {
    public static final ArrayDeque POOL = new ArrayDeque(0);
    public Object model;
    public int width;
    public int height;

    public static RecycledItem obtain(Object model, int width, int height) {
        RecycledItem item;
        synchronized (POOL) {
            item = (RecycledItem) POOL.poll();
        }
        if (item == null) {
            item = new RecycledItem();
        }
        item.model = model;
        item.width = width;
        item.height = height;
        return item;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof RecycledItem) {
            RecycledItem that = (RecycledItem) other;
            return this.width == that.width && this.height == that.height && this.model.equals(that.model);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return (this.height * 31 + this.width) * 31 + this.model.hashCode();
    }
}
