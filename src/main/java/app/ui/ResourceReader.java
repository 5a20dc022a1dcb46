package app.ui;

/**
 * An edit in progress on a DiskEntry (disklrucache DiskLruCache.Editor); the entry holds it by
 * type alone.
 */
public final class ResourceReader {
}
