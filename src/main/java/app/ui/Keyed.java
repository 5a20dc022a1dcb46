package app.ui;

/**
 * A pooled key (glide's Poolable): release hands it back to the pool it came from, so a later
 * acquire can reuse it.
 */
public interface Keyed {
    void release();
}
