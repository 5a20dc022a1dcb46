/*
 * Lock-free queue that keeps its current LockFreeTaskQueueCore segment in the volatile field _cur.
 * Each operation retries against _cur. When the core reports that it is frozen, the caller swings
 * _cur to core.next() with a CAS and loops. Any thread may call any method concurrently. A CAS
 * that loses because _cur has already moved means another thread advanced it, and the loop simply
 * continues on the new segment.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.internal.LockFreeTaskQueueCore;

/**
 * LockFreeQueueはロックフリーのキューを実装したクラスです。
 * 内部のQueueNodeを保持し、必要に応じてCAS操作で次のノードへ切り替えます。
 */
public class LockFreeQueue {
    /**
     * The updater finds the field by the name "_cur". That field must stay volatile, non-static
     * and reference-typed, or newUpdater throws.
     */
    public static final AtomicReferenceFieldUpdater UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur");
    /**
     * The initial core has capacity 8 and is not single-consumer.
     */
    public volatile Object _cur = new LockFreeTaskQueueCore(8, false);

    /**
     * 新しい要素をキューに追加します。
     * @param obj 追加する要素
     * @return 要素が追加された場合はtrue、追加できなかった場合はfalseを返します。
     */
    public final boolean addLast(Object obj) {
        while (true) {
            LockFreeTaskQueueCore queueNode = (LockFreeTaskQueueCore) _cur;
            int tryAddLast = queueNode.addLast(obj);
            // The core returns 0 for added, 1 for frozen (move to next and retry) and 2 for closed
            // (return false). Any other value retries on the same _cur.
            if (tryAddLast == 0) {
                return true;
            }
            if (tryAddLast != 1) {
                if (tryAddLast != 2) {
                    continue;
                } else {
                    return false;
                }
            }
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = UPDATER;
            LockFreeTaskQueueCore queueNodeNext = queueNode.next();
            // Keeps retrying the CAS only while _cur still holds this core. Once another thread
            // has replaced it, the outer loop rereads it.
            while (!atomicReferenceFieldUpdater.compareAndSet(this, queueNode, queueNodeNext)) {
                if (atomicReferenceFieldUpdater.get(this) != queueNode) {
                    break;
                }
            }
        }
    }

    /**
     * キューのサイズを取得します。
     * @return キュー内の要素数
     */
    public final int getSize() {
        // Counts only the current core, so under concurrent updates the result can already be out
        // of date.
        return ((LockFreeTaskQueueCore) _cur).getSize();
    }

    /**
     * キューをクローズします。
     */
    public final void close() {
        while (true) {
            LockFreeTaskQueueCore queueNode = (LockFreeTaskQueueCore) _cur;
            // The core's close() closes it and tells whether it was closed in place (else it was
            // frozen and its copy is closed next).
            if (queueNode.close()) {
                return;
            }
            // The core was frozen rather than closed in place, so _cur advances the same way as in
            // addLast before retrying.
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = UPDATER;
            LockFreeTaskQueueCore queueNodeNext = queueNode.next();
            while (!atomicReferenceFieldUpdater.compareAndSet(this, queueNode, queueNodeNext)) {
                if (atomicReferenceFieldUpdater.get(this) != queueNode) {
                    break;
                }
            }
        }
    }

    /**
     * キューの先頭の要素を取り出します。
     * @return キューの先頭の要素
     */
    public final Object removeFirstOrNull() {
        while (true) {
            LockFreeTaskQueueCore queueNode = (LockFreeTaskQueueCore) _cur;
            Object objRemoveFirstOrPlaceholder = queueNode.removeFirstOrNull();
            // Any result other than REMOVE_FROZEN is final: either the element, or null when the
            // queue is empty.
            if (objRemoveFirstOrPlaceholder != LockFreeTaskQueueCore.REMOVE_FROZEN) {
                return objRemoveFirstOrPlaceholder;
            }
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = UPDATER;
            LockFreeTaskQueueCore queueNodeNext = queueNode.next();
            while (!atomicReferenceFieldUpdater.compareAndSet(this, queueNode, queueNodeNext)) {
                if (atomicReferenceFieldUpdater.get(this) != queueNode) {
                    break;
                }
            }
        }
    }
}
