package app.ui;

import java.io.File;

import app.fault.CodedRuntimeException;

/**
 * Work on one session of a SessionStore, run under the store's lock. Kind 0, the only kind built,
 * clears a finished session: it refuses a session that is not completed, failed or canceled
 * (status 4, 5 or 6), deletes the session's working directory, and for a failed or canceled one
 * also the pack's extracted directory.
 */
public final class SessionTask implements ResultProvider {
    public final SessionStore store;
    public final int sessionId;
    public final int kind;

    public SessionTask(SessionStore store, int sessionId, int kind) {
        this.store = store;
        this.sessionId = sessionId;
        this.kind = kind;
    }

    @Override
    public Object get() {
        ExtractionSession session = this.store.getSession(this.sessionId);
        PackSessionState packState = session.packState;
        int status = packState.status;
        if (status != 4 && status != 5 && status != 6) {
            throw new CodedRuntimeException(String.format(
                    "Could not safely delete session %d because it is not in a terminal state.",
                    this.sessionId), this.sessionId);
        }
        AppContext storage = this.store.storage;
        File workDir = storage.getPackDirectory(packState.packName, session.appVersionCode, packState.packVersion);
        if (workDir.exists()) {
            AppContext.deleteRecursively(workDir);
        }
        if (status == 5 || status == 6) {
            File packDir = storage.finalPackDir(packState.packName, session.appVersionCode, packState.packVersion);
            if (packDir.exists()) {
                AppContext.deleteRecursively(packDir);
            }
        }
        return null;
    }
}
