/*
 * Binds a value reference to the entry at index i when i lies in [0, count); an index outside that
 * range leaves the reference unchanged and returns false.
 */
package app.ui;

public class SelectableAdapter extends PropertyLookup {
    public final boolean bindItem(int i, ValueRef valueRef) {
        if (i >= 0 && i < this.count) {
            IndexedValueRef indexedValueRef = (IndexedValueRef) valueRef;
            indexedValueRef.value = lookupIndex(indexedValueRef.offset, i);
            return true;
        }
        return false;
    }
}
