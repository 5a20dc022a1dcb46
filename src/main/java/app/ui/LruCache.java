/*
 * A size-bounded map that drops the least recently used entries once the summed entry sizes pass
 * maxSize. sizeOf and entryRemoved are hooks that subclasses can override.
 */
package app.ui;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache {
    public final LinkedHashMap map;
    public final long maxSize;
    public long size;

    public LruCache(long l) {
        // The true flag orders the map by access, so get moves an entry to the end and iteration
        // starts at the least recently used one.
        this.map = new LinkedHashMap(100, 0.75f, true);
        this.maxSize = l;
    }

    public final synchronized Object get(Object object) {
        return this.map.get(object);
    }

    public final synchronized Object put(Object object, Object object2) {
        long l = this.sizeOf(object2);
        // A value as large as the whole budget is never stored. It is reported through
        // entryRemoved instead, and null is returned.
        if (l >= this.maxSize) {
            this.entryRemoved(object, object2);
            return null;
        }
        if (object2 != null) {
            this.size += l;
        }
        Object previous = this.map.put(object, object2);
        if (previous != null) {
            this.size -= (long)this.sizeOf(previous);
            if (!previous.equals(object2)) {
                this.entryRemoved(object, previous);
            }
        }
        this.trimToSize(this.maxSize);
        return previous;
    }

    public final synchronized void trimToSize(long l) {
        // Evicts from the front of the access order, one entry per pass, until the total fits.
        while (this.size > l) {
            Iterator iterator = this.map.entrySet().iterator();
            Map.Entry entry = (Map.Entry)iterator.next();
            Object v = entry.getValue();
            this.size -= (long)this.sizeOf(v);
            Object k = entry.getKey();
            iterator.remove();
            this.entryRemoved(k, v);
        }
    }

    public void entryRemoved(Object object, Object object2) {
    }

    public int sizeOf(Object object) {
        return 1;
    }
}
