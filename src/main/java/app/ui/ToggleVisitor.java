package app.ui;

/**
 * A pooled bitmap key by byte size alone (the size strategy's key of the bitmap pool); release
 * hands it back to the key pool it came from.
 */
public final class ToggleVisitor implements Keyed {

    public final ListFactory cache;
    public int size;

    public ToggleVisitor(ListFactory cache) {
        this.cache = cache;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ToggleVisitor && this.size == ((ToggleVisitor) o).size;
    }

    @Override
    public int hashCode() {
        return this.size;
    }

    @Override
    public void release() {
        this.cache.release(this);
    }
}
