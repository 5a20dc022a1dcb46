/*
 * A Callable whose kind selects one of two jobs: kind 0 wraps the target SegmentFactory in a new
 * OperationResult, and any other kind runs journal maintenance on the target JournaledCache and
 * returns null.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class LazyInitCallable implements Callable {

    public final Object target;
    public final int kind;

    public LazyInitCallable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            default:
                JournaledCache obj = (JournaledCache) this.target;
                // Holds the cache's lock throughout; with a null journal writer nothing is done,
                // otherwise the cache is trimmed and, only when a rebuild is required, the journal
                // is rebuilt and the redundant-operation count reset to 0.
                synchronized (obj) {
                    if (obj.journalWriter != null) {
                        obj.trimToSize();
                        if (((JournaledCache) this.target).journalRebuildRequired()) {
                            ((JournaledCache) this.target).rebuildJournal();
                            ((JournaledCache) this.target).redundantOpCount = 0;
                        }
                    }
                    return null;
                }
            case 0:
                return new OperationResult((SegmentFactory) this.target);
        }
    }
}
