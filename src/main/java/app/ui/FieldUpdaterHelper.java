/*
 * Implements the Atomics operations through five AtomicReferenceFieldUpdater instances passed into
 * the constructor: three compare-and-set methods on PendingFuture fields and two lazySet writes on
 * WaiterNode fields. Which field each method touches depends solely on the updater stored for it,
 * so the order of the constructor arguments decides that mapping.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class FieldUpdaterHelper extends Atomics {

    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater prevUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    public FieldUpdaterHelper(final AtomicReferenceFieldUpdater threadUpdater, final AtomicReferenceFieldUpdater nextUpdater, final AtomicReferenceFieldUpdater prevUpdater, final AtomicReferenceFieldUpdater stateUpdater, final AtomicReferenceFieldUpdater valueUpdater) {
        super();
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.prevUpdater = prevUpdater;
        this.stateUpdater = stateUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final boolean casValue(final PendingFuture obj, final Object o, final Object o2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        // Retries while the field still holds the expected value.
        do {
            atomicReferenceFieldUpdater = this.valueUpdater;
            // Compares by reference: if the field holds o it becomes o2 and true is returned; if
            // it holds anything else, the loop's get differs from o and false is returned without
            // a write.
            if (atomicReferenceFieldUpdater.compareAndSet(obj, o, o2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(obj) == o);
        return false;
    }

    @Override
    public final void putNext(final WaiterNode obj, final WaiterNode obj2) {
        // lazySet is an ordered store that may become visible to other threads later than a
        // volatile write would.
        this.nextUpdater.lazySet(obj, obj2);
    }

    @Override
    public final boolean casListeners(final PendingFuture obj, final RunnableExecutorPair runnableExecutorPair, final RunnableExecutorPair runnableExecutorPair2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            // Uses stateUpdater for the listener pair, with the same retry rule as casValue.
            atomicReferenceFieldUpdater = this.stateUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(obj, runnableExecutorPair, runnableExecutorPair2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(obj) == runnableExecutorPair);
        return false;
    }

    @Override
    public final boolean casWaiters(final PendingFuture obj, final WaiterNode waiterNode, final WaiterNode waiterNode2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            // Uses prevUpdater for the waiter head, with the same retry rule as casValue.
            atomicReferenceFieldUpdater = this.prevUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(obj, waiterNode, waiterNode2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(obj) == waiterNode);
        return false;
    }

    @Override
    public final void putThread(final WaiterNode obj, final Thread obj2) {
        // Same ordered, possibly delayed store as putNext, applied to the thread field.
        this.threadUpdater.lazySet(obj, obj2);
    }
}
