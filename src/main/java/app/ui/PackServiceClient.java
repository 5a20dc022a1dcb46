package app.ui;

import java.util.List;
import java.util.Map;

/**
 * The asset-pack service as the session store talks to it: tells it a session's pack was
 * extracted or failed, or cancels the download of packs.
 */
public interface PackServiceClient {
    void notifyCompleted(int sessionId, String packName);

    void notifyFailed(int sessionId);

    void notifyChunkTransferred(int sessionId, String packName, String sliceId, int chunkNumber);

    void cancelPacks(List<String> packNames);

    /**
     * Tells the service the newest version of each pack on the device; the task's result is the
     * List of names of the packs that are still in use.
     */
    CompletableTask syncPacks(Map<String, Long> packVersions);
}
