package io.realm;

import android.os.Looper;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Realm's BaseRealm: what Realm and DynamicRealm share. One instance is one open
 * reference to a {@link RealmFile}; writes happen only inside a write transaction, which holds the
 * file's write lock, and closing with an open transaction rolls it back.
 */
public abstract class BaseRealm implements Closeable {
    final RealmConfiguration configuration;
    final RealmFile file;
    private boolean closed;
    private Map<String, RealmFile.Table> rollback;
    /** Typed objects this instance handed out; their field values are written back on commit. */
    final List<RealmObject> managed = new ArrayList<>();

    BaseRealm(RealmConfiguration configuration, RealmFile file) {
        this.configuration = configuration;
        this.file = file;
    }

    public void beginTransaction() {
        checkOpen();
        if (rollback != null) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        if (!configuration.allowWritesOnUiThread && Looper.getMainLooper() != null
                && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Running transactions on the UI thread has been disabled.");
        }
        file.writeLock.lock();
        rollback = file.snapshot();
    }

    public void commitTransaction() {
        checkOpen();
        if (rollback == null) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        for (RealmObject object : managed) {
            RealmFile.Table table = file.table(object.tableName);
            if (table != null && table.contains(object.row)) {
                object.writeChangesTo(object.row);
            }
        }
        rollback = null;
        file.writeLock.unlock();
    }

    @Override
    public void close() {
        if (closed) {
            return;
        }
        if (rollback != null) {
            file.restore(rollback);
            rollback = null;
            file.writeLock.unlock();
        }
        managed.clear();
        closed = true;
    }

    void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    void checkInTransaction() {
        checkOpen();
        if (rollback == null) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }
}
