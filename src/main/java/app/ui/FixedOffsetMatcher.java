/*
 * Adapts an ExponentFormatter to IndexedCollection: apply passes the stored offset, the index and
 * the builder to appendExponent and returns its count, getLength reports 999 and kind reports 0.
 */
package app.ui;

public final class FixedOffsetMatcher implements IndexedCollection {
    public final ExponentFormatter delegate;
    public final int offset;

    public FixedOffsetMatcher(int offset, ExponentFormatter delegate) {
        this.offset = offset;
        this.delegate = delegate;
    }

    @Override
    public final int apply(int i, NumberStringBuilder output) {
        return delegate.appendExponent(offset, i, output);
    }

    @Override
    public final int getLength() {
        return 999;
    }

    @Override
    public final int kind() {
        return 0;
    }
}
