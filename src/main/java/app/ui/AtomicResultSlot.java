/*
 * Implements a lock-free operation on a linked node. prepare lets the operation go ahead only
 * while the owner job's state is still the exact token object it was built with. complete then
 * removes this descriptor from the affected node's next reference. It installs `initial` on
 * success or `pending` on failure, and after a successful swap with no failure it links `pending`
 * in before `initial`.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicResultSlot extends AtomicOperation {
    public LockFreeNode pending;
    public final CancellableJob owner;
    public final Object token;
    public final LockFreeNode initial;

    public AtomicResultSlot(LockFreeNode result, CancellableJob job, Object state) {
        this.owner = job;
        this.token = state;
        this.initial = result;
    }

    @Override
    public final Marker prepare(Object node) {
        LockFreeNode affected = (LockFreeNode) node;
        // The check is by reference, not equals: an equal but distinct state object still fails
        // the prepare.
        return this.owner.getState() == this.token ? null : BindingAdapters.PREPARE_FAILED;
    }

    @Override
    public final void complete(Object node, Object failure) {
        LockFreeNode affected = (LockFreeNode) node;
        boolean noFailure = failure == null;
        // With no failure the node points at initial; with a failure it points at pending. A null
        // target leaves the descriptor installed.
        LockFreeNode update = noFailure ? this.initial : this.pending;
        if (update == null) {
            return;
        }
        AtomicReferenceFieldUpdater updater = LockFreeNode.nextUpdater;
        boolean updated = false;
        // Retry while this operation is still installed as the node's next reference
        do {
            if (updater.compareAndSet(affected, this, update)) {
                updated = true;
                break;
            }
        } while (updater.get(affected) == this);
        // On the success path pending must already be set, or checkNotNull throws after the swap
        // has happened.
        if (updated && noFailure) {
            LockFreeNode it = this.pending;
            Intrinsics.checkNotNull(it);
            this.initial.addBefore(it);
        }
    }
}
