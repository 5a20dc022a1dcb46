package app.ui;

/**
 * Extractor task that merges one verified slice into the pack's _packs directory (Play Core's
 * merge-slice task). index (inherited) is the session id, text the pack name; the index field
 * declared here is the pack version.
 */
public final class PackMergeTask extends DottedNameCursor {
    public final int index;
    public final long timestamp;
    public final String sliceName;

    public PackMergeTask(int sessionId, String packName, int version, long timestamp, String sliceName) {
        super(sessionId, packName);
        this.index = version;
        this.timestamp = timestamp;
        this.sliceName = sliceName;
    }
}
