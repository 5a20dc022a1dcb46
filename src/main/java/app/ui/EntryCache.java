/*
 * Keeps entries in two structures at once: the linked list inherited from NodeList (head, tail,
 * size) and a HashMap from key to entry for direct lookup. removeEntry defers to NodeList and then
 * drops the key from the map.
 */
package app.ui;

import java.util.HashMap;

public final class EntryCache extends NodeList {

    public final HashMap entryMap;

    public EntryCache() {
        this.entryMap = new HashMap();
    }

    @Override
    public final HashEntry getEntry(Object key) {
        return (HashEntry) entryMap.get(key);
    }

    @Override
    public final Object removeEntry(Object key) {
        Object result = super.removeEntry(key);
        entryMap.remove(key);
        return result;
    }

    /**
     * Never replaces a value. If the key is already present, its current value is returned
     * unchanged. Otherwise a new entry is linked after the tail, or becomes both head and tail
     * when the list is empty, and null is returned.
     */
    public final Object putEntry(Object key, Object value) {
        HashEntry existing = getEntry(key);
        if (existing != null) {
            return existing.value;
        }

        HashMap map = this.entryMap;
        HashEntry entry = new HashEntry(key, value);
        this.size++;
        HashEntry tail = this.tail;
        if (tail == null) {
            this.head = entry;
            this.tail = entry;
        } else {
            tail.next = entry;
            entry.prev = tail;
            this.tail = entry;
        }
        map.put(key, entry);
        return null;
    }
}
