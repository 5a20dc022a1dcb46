package app.ui;

import java.util.List;

/**
 * The asset-pack service as the session store talks to it: tells it a session's pack was
 * extracted or failed, or cancels the download of packs.
 */
public interface PackServiceClient {
    void notifyCompleted(int sessionId, String packName);

    void notifyFailed(int sessionId);

    void cancelPacks(List<String> packNames);
}
