package app.ui;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A lock's state (kotlinx Mutex) that an unlock operation (AtomicCompletionOp) swaps through
 * UPDATER.
 */
public class OpNode {
    public static final AtomicReferenceFieldUpdater UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(OpNode.class, Object.class, "state");

    public volatile Object state;
}
