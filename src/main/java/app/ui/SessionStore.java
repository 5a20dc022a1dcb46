package app.ui;

import android.os.Bundle;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import app.fault.CodedRuntimeException;

/**
 * The asset-pack extraction sessions known to the app, by session id. Work on them runs under one
 * lock through runLocked. storage holds the pack directories, packService is the asset-pack
 * service (a PackServiceClient), stateNotifier records pack progress and executorProvider gives
 * the executor for background work.
 */
public final class SessionStore {
    public static final ErrorLogger logger = new ErrorLogger("ExtractorSessionStoreView");

    public final AppContext storage;
    public final LazyValue packService;
    public final ModuleSettings stateNotifier;
    public final LazyValue executorProvider;
    public final HashMap sessions = new HashMap();
    public final ReentrantLock lock = new ReentrantLock();

    public SessionStore(AppContext storage, LazyValue packService, ModuleSettings stateNotifier,
            LazyValue executorProvider) {
        this.storage = storage;
        this.packService = packService;
        this.stateNotifier = stateNotifier;
        this.executorProvider = executorProvider;
    }

    /** Runs task while holding the lock and returns its result. */
    public Object runLocked(ResultProvider task) {
        this.lock.lock();
        try {
            return task.get();
        } finally {
            this.lock.unlock();
        }
    }

    /** The session with this id; an unknown id throws CodedRuntimeException carrying the id. */
    public ExtractionSession getSession(int sessionId) {
        ExtractionSession session = (ExtractionSession) this.sessions.get(sessionId);
        if (session == null) {
            throw new CodedRuntimeException(
                    String.format("Could not find session %d while trying to get it", sessionId), sessionId);
        }
        return session;
    }

    /** The first name in the bundle's pack_names; a bundle without one throws. */
    public static String getPackName(Bundle bundle) {
        List<String> packNames = bundle.getStringArrayList("pack_names");
        if (packNames == null || packNames.isEmpty()) {
            throw new CodedRuntimeException("Session without pack received.");
        }
        return packNames.get(0);
    }
}
