package app.ui;

/**
 * A map kept as a doubly linked list of HashEntry in insertion order, from head to tail.
 */
public class NodeList {
    public HashEntry head;
    public HashEntry tail;
    public int size;

    /** The entry whose key equals key, found by walking from head; null if there is none. */
    public HashEntry getEntry(Object key) {
        HashEntry entry = this.head;
        while (entry != null && !entry.key.equals(key)) {
            entry = entry.next;
        }
        return entry;
    }

    /** Unlinks the entry of key and returns its value; null if the key is absent. */
    public Object removeEntry(Object key) {
        HashEntry entry = getEntry(key);
        if (entry == null) {
            return null;
        }
        this.size--;
        if (entry.prev != null) {
            entry.prev.next = entry.next;
        } else {
            this.head = entry.next;
        }
        if (entry.next != null) {
            entry.next.prev = entry.prev;
        } else {
            this.tail = entry.prev;
        }
        entry.next = null;
        entry.prev = null;
        return entry.value;
    }
}
