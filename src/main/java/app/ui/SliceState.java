package app.ui;

import java.util.List;

/**
 * One slice of a pack in an extraction session: its id, the SHA-256 and size of its
 * uncompressed contents, its chunks (ChunkState, in order), and how it is stored (compression
 * format, or patch format for a patch; 0 when not used).
 */
public final class SliceState {
    public final String sliceId;
    public final String hash;
    public final long size;
    public final List chunks;
    public final int compressionFormat;
    public final int patchFormat;

    public SliceState(String sliceId, String hash, long size, List chunks, int compressionFormat, int patchFormat) {
        this.sliceId = sliceId;
        this.hash = hash;
        this.size = size;
        this.chunks = chunks;
        this.compressionFormat = compressionFormat;
        this.patchFormat = patchFormat;
    }
}
