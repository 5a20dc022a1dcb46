/*
 * Adapts one of two backing stores to the CollectionBase operations. When kind is 0 the source is
 * treated as a MapStore, and for any other kind as a WeakReferenceList. Each method switches on
 * kind and casts source, so the kind given to the constructor must match the object's real type or
 * the first call throws ClassCastException. Map-only operations throw
 * UnsupportedOperationException for the list kind.
 */
package app.ui;

public final class CollectionAdapter extends CollectionBase {
    /**
     * Fixed at construction; 0 selects the map path, and every other value selects the list path.
     */
    public final int kind;
    public final Object source;

    public CollectionAdapter(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    /**
     * Returns the index the store reports, not a boolean. For the list kind, keys and values are
     * the same elements, so this method and containsValue both use indexOf.
     */
    @Override
    public final int containsKey(Object obj) {
        switch (this.kind) {
            case 0:
                return ((MapStore) this.source).indexOfKey(obj);
            default:
                return ((WeakReferenceList) this.source).indexOf(obj);
        }
    }

    @Override
    public final int containsValue(Object obj) {
        switch (this.kind) {
            case 0:
                return ((MapStore) this.source).indexOfValue(obj);
            default:
                return ((WeakReferenceList) this.source).indexOf(obj);
        }
    }

    /**
     * For the list kind the second argument is dropped and only the first is added.
     */
    @Override
    public final void putItem(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((MapStore) this.source).put(obj, obj2);
                return;
            default:
                ((WeakReferenceList) this.source).add(obj);
                return;
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                return ((MapBase) ((MapStore) this.source)).size;
            default:
                return ((WeakReferenceList) this.source).size;
        }
    }

    /**
     * Map keys and values sit interleaved in content: the key of entry i is at 2i and its value at
     * 2i+1, so i2 is 0 for the key and 1 for the value. For example, entry 3's value is
     * content[7]. The list kind ignores i2 and returns items[i].
     */
    @Override
    public final Object getEntry(int i, int i2) {
        switch (this.kind) {
            case 0:
                return ((MapStore) this.source).content[(i << 1) + i2];
            default:
                return ((WeakReferenceList) this.source).items[i];
        }
    }

    @Override
    public final MapStore getMap() {
        switch (this.kind) {
            case 0:
                return (MapStore) this.source;
            default:
                throw new UnsupportedOperationException("not a map");
        }
    }

    @Override
    public final void removeAt(int i) {
        switch (this.kind) {
            case 0:
                ((MapStore) this.source).removeAt(i);
                return;
            default:
                ((WeakReferenceList) this.source).removeAt(i);
                return;
        }
    }

    @Override
    public final Object setValueAt(int i, Object obj) {
        switch (this.kind) {
            case 0:
                return ((MapStore) this.source).setValueAt(i, obj);
            default:
                throw new UnsupportedOperationException("not a map");
        }
    }

    @Override
    public final void clearAll() {
        switch (this.kind) {
            case 0:
                ((MapStore) this.source).clear();
                return;
            default:
                ((WeakReferenceList) this.source).clear();
                return;
        }
    }
}
