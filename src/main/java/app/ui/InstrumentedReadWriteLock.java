/*
 * Wraps a ReentrantReadWriteLock and, when stats is set, counts each lock request before acquiring
 * it. Callers must pair lockRead with unlockRead and lockWrite with unlockWrite; the unlock
 * methods only release.
 */
package app.ui;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class InstrumentedReadWriteLock {
    public final ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock();
    public LockStats stats = null;

    public final void lockRead() {
        if (this.stats != null) {
            synchronized (this) {
                this.stats.reads++;
                // getReadLockCount counts read holds from all threads, so nestedReads grows
                // whenever any reader is active, not only on re-entry. These checks run before
                // acquiring, so they show the lock as it was just before this request.
                if (this.rwLock.getReadLockCount() > 0) {
                    this.stats.nestedReads++;
                }
                if (this.rwLock.isWriteLocked()) {
                    this.stats.readsWhileWriting++;
                }
            }
        }
        this.rwLock.readLock().lock();
    }

    public final void unlockRead() {
        this.rwLock.readLock().unlock();
    }

    public final void lockWrite() {
        if (this.stats != null) {
            synchronized (this) {
                this.stats.writes++;
                if (this.rwLock.getReadLockCount() > 0 || this.rwLock.isWriteLocked()) {
                    this.stats.contendedWrites++;
                }
            }
        }
        this.rwLock.writeLock().lock();
    }

    public final void unlockWrite() {
        this.rwLock.writeLock().unlock();
    }
}
