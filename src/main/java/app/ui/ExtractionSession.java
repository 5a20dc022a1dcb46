package app.ui;

/**
 * One asset-pack download session known to the SessionStore: its id, the app version code it was
 * started for, and the state of its pack.
 */
public final class ExtractionSession {
    public final int sessionId;
    public final int appVersionCode;
    public final PackSessionState packState;

    public ExtractionSession(int sessionId, int appVersionCode, PackSessionState packState) {
        this.sessionId = sessionId;
        this.appVersionCode = appVersionCode;
        this.packState = packState;
    }
}
