package app.ui;

import java.io.File;

/**
 * A disk cache's layout as its entries (DiskEntry) read it (disklrucache DiskLruCache): the
 * folder its files lie in and the number of values per entry.
 */
public class DiskCache {
    public final File directory;
    public final int valueCount;

    public DiskCache(File directory, int valueCount) {
        this.directory = directory;
        this.valueCount = valueCount;
    }
}
