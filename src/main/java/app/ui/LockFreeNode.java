/*
 * Node of a lock-free doubly linked list. Links change only by compare-and-set through the static
 * field updaters, and each node starts linked to itself. A node is logically removed when its next
 * field is replaced by a RemovedMarker that wraps its successor. getNext first resolves any
 * NamedObject in the next field by calling its transform. correctPrev walks forward from a node's
 * possibly stale prev, unlinking marked nodes on the way, until it reaches the true predecessor.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeNode {
    public static final AtomicReferenceFieldUpdater nextUpdater;
    public static final AtomicReferenceFieldUpdater prevUpdater;
    public static final AtomicReferenceFieldUpdater removedRefUpdater;
    /**
     * A fresh node points to itself in both directions, and remove treats that state as not linked
     * into any list.
     */
    public volatile Object _next = this;
    public volatile Object _prev = this;
    public volatile Object _removedRef = null;

    static {
        nextUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeNode.class, Object.class, "_next");
        prevUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeNode.class, Object.class, "_prev");
        removedRefUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeNode.class, Object.class, "_removedRef");
    }

    public final void addBefore(LockFreeNode node) {
        while (true) {
            LockFreeNode prev = (LockFreeNode) node._prev;
            // Gives up once this node's next no longer points at node, so the caller must set this
            // node's next to node before calling.
            if (getNext() != node) {
                return;
            }
            boolean b = prevUpdater.compareAndSet(node, prev, this);
            if (b) {
                // If this node was removed in the meantime, node's prev now refers to a dead node,
                // so correctPrev repairs it.
                if (isRemoved()) {
                    node.correctPrev();
                }
                return;
            }
        }
    }

    public final LockFreeNode nextNode() {
        Object next = getNext();
        RemovedMarker removed;
        // A removed node still yields its former successor, taken from the marker that wraps it.
        if (next instanceof RemovedMarker) {
            removed = (RemovedMarker) next;
        } else {
            removed = null;
        }

        LockFreeNode ref = null;
        if (removed != null) {
            ref = removed.ref;
        }

        return ref == null ? (LockFreeNode) next : ref;
    }

    public boolean remove() {
        RemovedMarker removed;
        while (true) {
            Object next = getNext();
            if (next instanceof RemovedMarker) {
                return ((RemovedMarker) next).ref == null;
            }
            // A self-linked node is not in a list, so there is nothing to remove.
            if (next == this) {
                return false;
            }
            LockFreeNode lockFreeNode = (LockFreeNode) next;
            RemovedMarker removed2 = (RemovedMarker) lockFreeNode._removedRef;
            // Each successor caches one marker in _removedRef so that repeated attempts reuse it;
            // the lazySet is published by the compare-and-set that follows.
            if (removed2 == null) {
                removed = new RemovedMarker(lockFreeNode);
                removedRefUpdater.lazySet(lockFreeNode, removed);
            } else {
                removed = removed2;
            }
            // Only the thread whose compare-and-set succeeds reports true; a failed
            // compare-and-set means next changed, so the loop rereads and retries.
            boolean b = nextUpdater.compareAndSet(this, next, removed);
            if (b) {
                lockFreeNode.correctPrev();
                return true;
            }
        }
    }

    public final Object getNext() {
        while (true) {
            Object next = this._next;

            // Keeps letting each NamedObject act on this node until the field holds a plain node
            // or marker.
            if (!(next instanceof NamedObject)) {
                return next;
            }
            ((NamedObject) next).transform(this);
        }
    }

    /**
     * Returns the node whose next is this one and fixes this node's prev by compare-and-set, or
     * returns null if this node is itself removed.
     */
    public final LockFreeNode correctPrev() {
        outer:
        while (true) {
            LockFreeNode prev = (LockFreeNode) this._prev;
            LockFreeNode current = prev;
            LockFreeNode lastLockFreeNode = null;
            while (true) {
                Object next = current._next;
                if (next == this) {
                    if (prev == current) {
                        return current;
                    }
                    boolean b = prevUpdater.compareAndSet(this, prev, current);
                    if (!b) {
                        continue outer;
                    }
                    return current;
                }
                if (isRemoved()) {
                    return null;
                }
                // A null next ends the walk at the current node.
                if (next == null) {
                    return current;
                }
                if (next instanceof NamedObject) {
                    ((NamedObject) next).transform(current);
                    continue outer;
                }
                // A marked node is unlinked by swinging its predecessor's next to the marker's
                // successor; with no known predecessor, the walk steps back through prev instead.
                if (next instanceof RemovedMarker) {
                    if (lastLockFreeNode != null) {
                        boolean b = nextUpdater.compareAndSet(lastLockFreeNode, current, ((RemovedMarker) next).ref);
                        if (!b) {
                            continue outer;
                        }
                        current = lastLockFreeNode;
                        lastLockFreeNode = null;
                        continue;
                    }
                    current = (LockFreeNode) current._prev;
                    continue;
                }
                lastLockFreeNode = current;
                current = (LockFreeNode) next;
            }
        }
    }

    public boolean isRemoved() {
        return getNext() instanceof RemovedMarker;
    }

    /**
     * When this node is removed, correctPrev gives null, so the code follows prev links back to
     * the first node that is not marked removed.
     */
    public final LockFreeNode nextNonRemoved() {
        LockFreeNode correctPrev = correctPrev();
        if (correctPrev != null) {
            return correctPrev;
        }
        LockFreeNode lockFreeNode = (LockFreeNode) this._prev;
        while (lockFreeNode.isRemoved()) {
            lockFreeNode = (LockFreeNode) lockFreeNode._prev;
        }
        return lockFreeNode;
    }

    public void tryRemove() {
        remove();
    }

    @Override
    public String toString() {
        return CommonUtils.logTag(this) + "@" + CommonUtils.identityHashHex(this);
    }
}
