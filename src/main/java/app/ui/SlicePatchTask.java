package app.ui;

import java.io.InputStream;

/**
 * Extractor task that patches one slice of an installed pack into a slice of a new pack version
 * (Play Core's patch-slice task). index (inherited) is the session id, text the pack name.
 */
public final class SlicePatchTask extends DottedNameCursor {
    /** Version and timestamp of the installed pack the patch applies to. */
    public final int baseVersion;
    public final long baseTimestamp;
    /** Version and timestamp of the pack being built. */
    public final int version;
    public final long timestamp;
    /** 2 when the patch stream is gzip-compressed. */
    public final int compressionFormat;
    public final String sliceName;
    public final long patchLength;
    public final InputStream patchStream;

    public SlicePatchTask(int sessionId, String packName, int baseVersion, long baseTimestamp, int version,
                          long timestamp, int compressionFormat, String sliceName, long patchLength,
                          InputStream patchStream) {
        super(sessionId, packName);
        this.baseVersion = baseVersion;
        this.baseTimestamp = baseTimestamp;
        this.version = version;
        this.timestamp = timestamp;
        this.compressionFormat = compressionFormat;
        this.sliceName = sliceName;
        this.patchLength = patchLength;
        this.patchStream = patchStream;
    }
}
