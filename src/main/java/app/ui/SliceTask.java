package app.ui;

/**
 * Extractor task that verifies one extracted slice of a pack against its checksum (Play Core's
 * verify-slice task). index (inherited) is the session id, text the pack name; the index field
 * declared here is the pack version.
 */
public final class SliceTask extends DottedNameCursor {
    public final int index;
    public final long timestamp;
    public final String sliceName;
    public final String checksum;

    public SliceTask(int sessionId, String packName, int version, long timestamp, String sliceName, String checksum) {
        super(sessionId, packName);
        this.index = version;
        this.timestamp = timestamp;
        this.sliceName = sliceName;
        this.checksum = checksum;
    }
}
