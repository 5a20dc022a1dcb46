/*
 * Holds the state of one disk cache entry that stores the cache's valueCount values. Each value
 * has a recorded length, a clean file and a temporary dirty file in the cache directory. The
 * constructor builds the file names, and joinLengths turns the lengths into one line of text.
 */
package app.ui;

import java.io.File;

public final class DiskEntry {

    public final long[] lengths;
    public final File[] cleanFiles;
    public final File[] dirtyFiles;

    public boolean readable;
    public ResourceReader next;
    public final DiskCache cache;
    public final String key;
    public long sequenceNumber;

    public DiskEntry(DiskCache cacheViewModel, String key) {
        this.cache = cacheViewModel;
        this.key = key;
        this.lengths = new long[cacheViewModel.valueCount];
        this.cleanFiles = new File[cacheViewModel.valueCount];
        this.dirtyFiles = new File[cacheViewModel.valueCount];

        // Each value gets "<key>.<index>" as clean file and "<key>.<index>.tmp" as dirty file
        StringBuilder buf = new StringBuilder(key).append('.');
        // This marks the builder length just after "key.", so each pass can reset to it. For key
        // "a" and index 0 the names are "a.0" and "a.0.tmp", then the builder goes back to "a."
        // for index 1.
        int truncateTo = buf.length();
        for (int i = 0; i < cacheViewModel.valueCount; i++) {
            buf.append(i);
            cleanFiles[i] = new File(cacheViewModel.directory, buf.toString());
            buf.append(".tmp");
            dirtyFiles[i] = new File(cacheViewModel.directory, buf.toString());
            buf.setLength(truncateTo);
        }
    }

    /**
     * Each length gets a leading space, so lengths {3, 10} give " 3 10", and an empty array gives
     * "".
     */
    public final String joinLengths() {
        StringBuilder buf = new StringBuilder();
        for (long lengthViewModel : lengths) {
            buf.append(' ').append(lengthViewModel);
        }
        return buf.toString();
    }


}
