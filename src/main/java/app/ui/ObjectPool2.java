/*
 * Stores returned PooledObject instances in a deque; recycle clears their data and extra
 * references under the pool's lock.
 */
package app.ui;

import java.util.ArrayDeque;

public final class ObjectPool2 {
    public final ArrayDeque pool;

    public ObjectPool2(int i) {
        // A value of 1 starts the deque at minimal capacity; other values use the default.
        if (i != 1) {
            this.pool = new ArrayDeque();
        } else {
            char[] cArr = CollectionUtils2.CHARS;
            this.pool = new ArrayDeque(0);
        }
    }

    public final synchronized void recycle(PooledObject pooledObject) {
        pooledObject.data = null;
        pooledObject.extra = null;
        this.pool.offer(pooledObject);
    }
}
