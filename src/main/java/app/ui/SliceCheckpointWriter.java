package app.ui;

import app.fault.CodedRuntimeException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.Properties;

/**
 * Writes the extraction metadata of one slice (Play Core's slice checkpoint store): the numbered
 * pieces "N-NAM.dat" / "N-LFH.dat" in _slices/_metadata/sliceName that SliceArchive.reconstruct
 * reads back, and the checkpoint.dat there that records how far extraction got.
 */
public final class SliceCheckpointWriter {
    public final AppContext appContext;
    public final String packName;
    public final int version;
    public final long timestamp;
    public final String sliceName;
    /** Number of the last metadata piece written; -1 before the first. */
    public int metadataFileCounter = -1;

    public SliceCheckpointWriter(AppContext appContext, String packName, int version, long timestamp, String sliceName) {
        this.appContext = appContext;
        this.packName = packName;
        this.version = version;
        this.timestamp = timestamp;
        this.sliceName = sliceName;
    }

    /** Starts the next "N-NAM.dat" piece with the first length bytes of data. */
    public final void startNamePiece(byte[] data, int length) throws IOException {
        metadataFileCounter++;
        try (OutputStream out = new FileOutputStream(currentNamePiece())) {
            out.write(data, 0, length);
        }
    }

    /** Writes a stored entry's local file header as the next "N-LFH.dat" piece. */
    public final void writeLocalFileHeader(byte[] header) throws IOException {
        metadataFileCounter++;
        File piece = new File(metadataDir(), String.format("%s-LFH.dat", metadataFileCounter));
        try (OutputStream out = new FileOutputStream(piece)) {
            out.write(header);
        } catch (IOException e) {
            throw new CodedRuntimeException("Could not write metadata file.", e);
        }
    }

    /** Writes length bytes of data at position of the current "N-NAM.dat" piece. */
    public final void writeAt(long position, byte[] data, int offset, int length) throws IOException {
        try (RandomAccessFile file = new RandomAccessFile(currentNamePiece(), "rw")) {
            file.seek(position);
            file.write(data, offset, length);
        }
    }

    /** Records that the slice is fully extracted (fileStatus 4) up to previousChunk. */
    public final void markExtracted(int previousChunk) throws IOException {
        Properties properties = new Properties();
        properties.put("fileStatus", "4");
        properties.put("previousChunk", String.valueOf(previousChunk));
        properties.put("metadataFileCounter", String.valueOf(metadataFileCounter));
        try (OutputStream out = new FileOutputStream(checkpointFile())) {
            properties.store(out, null);
        }
    }

    public final File currentNamePiece() {
        return new File(metadataDir(), String.format("%s-NAM.dat", metadataFileCounter));
    }

    /** _slices/_metadata/sliceName of the pack's working directory, created if missing. */
    private File metadataDir() {
        File dir = new File(new File(new File(appContext.getPackDirectory(packName, version, timestamp), "_slices"), "_metadata"), sliceName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    private File checkpointFile() throws IOException {
        File file = new File(new File(new File(new File(appContext.getPackDirectory(packName, version, timestamp), "_slices"), "_metadata"), sliceName), "checkpoint.dat");
        file.getParentFile().mkdirs();
        file.createNewFile();
        return file;
    }
}
