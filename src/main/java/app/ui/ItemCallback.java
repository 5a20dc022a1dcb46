package app.ui;

/**
 * The callback a pager item (PagerItemHolder) holds; held by type alone.
 */
public interface ItemCallback {
}
