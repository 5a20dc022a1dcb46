/*
 * Completes a lock-free operation on an OpNode. prepare returns null when the owning LockedValue
 * is empty and CANCELLED otherwise. complete swings the node's updater field from this operation
 * to a result.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicCompletionOp extends AtomicOperation {
    public final LockedValue owner;

    public AtomicCompletionOp(LockedValue lockedValue) {
        this.owner = lockedValue;
    }

    @Override
    public final ThreadElementMarker prepare(Object obj) {
        LockFreeNode node = this.owner;
        // the owner is empty when its next node points back to itself
        return node.getNext() == node ? null : ByteArrays.CANCELLED;
    }

    @Override
    public final void complete(Object obj, Object obj2) {
        OpNode opNode = (OpNode) obj;
        // A null second argument stores the NULL_VALUE marker, and any other value stores the
        // owner.
        Object obj3 = obj2 == null ? ByteArrays.NULL_VALUE : this.owner;
        AtomicReferenceFieldUpdater updater = OpNode.UPDATER;
        // The loop retries only while the field still holds this operation, and stops once another
        // thread has replaced it.
        while (!updater.compareAndSet(opNode, this, obj3) && updater.get(opNode) == this) {
        }
    }
}
