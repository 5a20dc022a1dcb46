package app.ui;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Takes a slice archive (a ZIP stream) and extracts it as it arrives (Play Core's slice
 * extracting stream): stored entries become files under the slice directory with their header
 * kept as an "N-LFH.dat" piece; compressed entries, directories and everything after the last
 * entry are kept whole in "N-NAM.dat" pieces, so SliceArchive can rebuild the archive.
 */
public final class SliceWriter extends OutputStream {
    private final ZipEntryReader headerReader = new ZipEntryReader();
    private final File sliceDir;
    private final SliceCheckpointWriter checkpoint;
    /** Bytes of the current entry's data still to come. */
    private long remainingData;
    /** Bytes already in the current name piece after the last entry; 0 before that point. */
    private long trailerLength;
    private FileOutputStream output;
    private ZipFileEntry entry;

    public SliceWriter(File sliceDir, SliceCheckpointWriter checkpoint) {
        this.sliceDir = sliceDir;
        this.checkpoint = checkpoint;
    }

    @Override
    public final void write(int b) throws IOException {
        write(new byte[]{(byte) b});
    }

    @Override
    public final void write(byte[] data) throws IOException {
        write(data, 0, data.length);
    }

    @Override
    public final void write(byte[] data, int offset, int length) throws IOException {
        int remaining = length;
        while (remaining > 0) {
            int available = remaining;
            if (remainingData == 0 && trailerLength == 0) {
                int consumed = headerReader.readBytes(data, offset, remaining);
                if (consumed == -1) {
                    return;
                }
                offset += consumed;
                available = remaining - consumed;
                entry = headerReader.takeEntry();
                if (entry.isEndOfArchive) {
                    // No further local file header: the rest (central directory) is kept as is.
                    remainingData = 0;
                    checkpoint.startNamePiece(entry.headerBytes, entry.headerBytes.length);
                    trailerLength = entry.headerBytes.length;
                } else if (entry.compressionMethod != 0 || isDirectory(entry)) {
                    checkpoint.startNamePiece(entry.headerBytes, entry.headerBytes.length);
                    remainingData = entry.size;
                } else {
                    checkpoint.writeLocalFileHeader(entry.headerBytes);
                    File file = new File(sliceDir, entry.name);
                    file.getParentFile().mkdirs();
                    remainingData = entry.size;
                    output = new FileOutputStream(file);
                }
            }
            if (isDirectory(entry)) {
                remaining = available;
                continue;
            }
            int written;
            if (entry.isEndOfArchive) {
                checkpoint.writeAt(trailerLength, data, offset, available);
                trailerLength += available;
                written = available;
            } else if (entry.compressionMethod == 0) {
                written = (int) Math.min(available, remainingData);
                output.write(data, offset, written);
                remainingData -= written;
                if (remainingData == 0) {
                    output.close();
                }
            } else {
                written = (int) Math.min(available, remainingData);
                checkpoint.writeAt(entry.headerBytes.length + entry.size - remainingData, data, offset, written);
                remainingData -= written;
            }
            offset += written;
            remaining = available - written;
        }
    }

    private static boolean isDirectory(ZipFileEntry entry) {
        return entry.name != null && entry.name.endsWith("/");
    }
}
