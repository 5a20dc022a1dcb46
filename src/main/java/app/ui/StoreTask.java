package app.ui;

/**
 * Background work of a SessionStore on one session. Kind 12, the only kind built, follows a
 * cancel: it clears the canceled session under the store's lock (SessionTask kind 0).
 */
public final class StoreTask implements Runnable {
    public final SessionStore store;
    public final ExtractionSession session;
    public final int kind;

    public StoreTask(SessionStore store, ExtractionSession session, int kind) {
        this.store = store;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.store.runLocked(new SessionTask(this.store, this.session.sessionId, 0));
    }
}
