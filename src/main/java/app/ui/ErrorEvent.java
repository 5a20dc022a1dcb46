package app.ui;

/**
 * A failed extraction task's session, as the extractor loop (ExtractorController.handleError)
 * posts it to the session store, run under the store's lock. Without a kind it marks the session
 * failed (status 5) and tells the pack's listeners; kind 0 then deletes the failed session's
 * files (SessionTask).
 */
public final class ErrorEvent implements ResultProvider {
    public final SessionStore store;
    public final int sessionId;
    public final int kind;

    public ErrorEvent(SessionStore store, int sessionId) {
        this(store, sessionId, -1);
    }

    public ErrorEvent(SessionStore store, int sessionId, int kind) {
        this.store = store;
        this.sessionId = sessionId;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (this.kind == 0) {
            return new SessionTask(this.store, this.sessionId, 0).get();
        }
        PackSessionState packState = this.store.getSession(this.sessionId).packState;
        packState.status = 5;
        this.store.stateNotifier.notifyPackChanged(packState.packName);
        return null;
    }
}
