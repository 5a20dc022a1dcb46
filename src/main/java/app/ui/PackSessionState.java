package app.ui;

import java.util.List;

/**
 * The state of one pack in an extraction session: name, version, status code (4 completed,
 * 5 failed, 6 canceled are terminal), total bytes to download, and its slices (SliceState).
 */
public final class PackSessionState {
    public final String packName;
    public final long packVersion;
    public int status;
    public final long totalBytes;
    public final List slices;

    public PackSessionState(String packName, long packVersion, int status, long totalBytes, List slices) {
        this.packName = packName;
        this.packVersion = packVersion;
        this.status = status;
        this.totalBytes = totalBytes;
        this.slices = slices;
    }
}
