/*
 * A list head node that always reports itself as present and rejects removal by throwing
 * IllegalStateException.
 */
package app.ui;

public abstract class SentinelNode extends LockFreeNode {
    @Override
    public final boolean isRemoved() {
        return false;
    }

    @Override
    public final boolean remove() {
        throw new IllegalStateException("head cannot be removed".toString());
    }
}
