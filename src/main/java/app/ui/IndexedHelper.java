/*
 * An ImageViewTarget on an AppImageView that also carries a fixed index.
 */
package app.ui;

public final class IndexedHelper extends ImageViewTarget {
    public final int index;
    public IndexedHelper(AppImageView target, int index) {
        super(target);
        this.index = index;
    }
}
