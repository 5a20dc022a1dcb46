/*
 * Carries the metadata and content stream of one file transfer in final fields. The token and path
 * are passed to DottedNameCursor.
 */
package app.ui;

import android.os.ParcelFileDescriptor;

import java.io.InputStream;

public final class FileDownload extends DottedNameCursor {
    public final int readCount;
    public final long totalBytes;
    public final String fileName;
    public final int fileType;
    public final int chunkIndex;
    public final int chunkCount;
    public final long lastModified;
    public final int flags;
    /**
     * This comes from a ParcelFileDescriptor.AutoCloseInputStream, so closing it also closes the
     * underlying file descriptor.
     */
    public final InputStream stream;

    public FileDownload(int token, String path, int readCount, long totalBytes, String fileName, int fileType, int chunkIndex, int chunkCount, long lastModified, int flags, ParcelFileDescriptor.AutoCloseInputStream stream) {
        super(token, path);
        this.readCount = readCount;
        this.totalBytes = totalBytes;
        this.fileName = fileName;
        this.fileType = fileType;
        this.chunkIndex = chunkIndex;
        this.chunkCount = chunkCount;
        this.lastModified = lastModified;
        this.flags = flags;
        this.stream = stream;
    }
}
