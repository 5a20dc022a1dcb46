package app.ui;

import app.fault.CodedRuntimeException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.NoSuchElementException;
import java.util.TreeMap;

/**
 * An installed slice seen as the one archive it was extracted from (Play Core's virtualized slice
 * archive): the files SliceArchive.reconstruct lists, end to end, readable at any range; the base
 * a patch is applied to.
 */
public final class PackFilesSource extends com.google.android.play.core.internal.cb {
    /** Each file by the offset of its first byte in the archive. */
    private final NavigableMap<Long, File> files = new TreeMap<>();

    public PackFilesSource(File packDir, File sliceMetadataDir) throws IOException {
        List<File> parts = SliceArchive.reconstruct(packDir, sliceMetadataDir);
        if (parts.isEmpty()) {
            throw new CodedRuntimeException(
                    String.format("Virtualized slice archive empty for %s, %s", packDir, sliceMetadataDir));
        }
        long offset = 0;
        for (File part : parts) {
            files.put(offset, part);
            offset += part.length();
        }
    }

    @Override
    public final long a() {
        Map.Entry<Long, File> last = files.lastEntry();
        return last.getKey() + last.getValue().length();
    }

    @Override
    protected final InputStream b(long offset, long length) throws IOException {
        if (offset < 0 || length < 0) {
            throw new CodedRuntimeException(String.format("Invalid input parameters %s, %s", offset, length));
        }
        long end = offset + length;
        if (end > a()) {
            throw new CodedRuntimeException(
                    String.format("Trying to access archive out of bounds. Archive ends at: %s. Tried accessing: %s", a(), end));
        }
        Long firstKey = files.floorKey(offset);
        Long lastKey = files.floorKey(end);
        if (firstKey.equals(lastKey)) {
            return new BoundedStream(openAt(offset, firstKey), length);
        }
        List<InputStream> streams = new ArrayList<>();
        streams.add(openAt(offset, firstKey));
        final Iterator<File> middle = files.subMap(firstKey, false, lastKey, false).values().iterator();
        if (middle.hasNext()) {
            // The files wholly inside the range are opened only when the stream reaches them.
            streams.add(new SequenceInputStream(new Enumeration<InputStream>() {
                @Override
                public boolean hasMoreElements() {
                    return middle.hasNext();
                }

                @Override
                public InputStream nextElement() {
                    if (!middle.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    try {
                        return new FileInputStream(middle.next());
                    } catch (IOException e) {
                        throw new CodedRuntimeException("Could not open file", e);
                    }
                }
            }));
        }
        streams.add(new BoundedStream(new FileInputStream(files.get(lastKey)), end - lastKey));
        return new SequenceInputStream(Collections.enumeration(streams));
    }

    /** The file starting at key, opened at archive offset. */
    private InputStream openAt(long offset, Long key) throws IOException {
        FileInputStream in = new FileInputStream(files.get(key));
        long skip = offset - key;
        while (skip > 0) {
            long skipped = in.skip(skip);
            if (skipped <= 0) {
                in.close();
                throw new CodedRuntimeException(String.format("Virtualized slice archive corrupt, could not skip in file with key %s", key));
            }
            skip -= skipped;
        }
        return in;
    }

    @Override
    public final void close() {
    }

    /** Reads at most limit bytes of the wrapped stream. */
    private static final class BoundedStream extends InputStream {
        private final InputStream in;
        private long remaining;

        BoundedStream(InputStream in, long limit) {
            this.in = in;
            this.remaining = limit;
        }

        @Override
        public int read() throws IOException {
            if (remaining <= 0) {
                return -1;
            }
            int b = in.read();
            if (b >= 0) {
                remaining--;
            }
            return b;
        }

        @Override
        public int read(byte[] buffer, int offset, int length) throws IOException {
            if (remaining <= 0) {
                return -1;
            }
            int read = in.read(buffer, offset, (int) Math.min(length, remaining));
            if (read > 0) {
                remaining -= read;
            }
            return read;
        }

        @Override
        public void close() throws IOException {
            in.close();
        }
    }
}
