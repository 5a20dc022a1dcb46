package app.ui;

import com.ibm.icu.util.UResourceTypeMismatchException;

/**
 * A resource value read from a bundle: the reader it comes from (offset) and the resource word
 * (value) whose upper four bits hold the type.
 */
public final class IndexedValueRef extends ValueRef {
    public ResourceBundleReader offset;
    public int value;

    @Override
    public int getType() {
        return ResourceBundleReader.ELEMENT_TYPES[value >>> 28];
    }

    @Override
    public String getText() {
        String s = offset.getResourceString(value);
        if (s == null) {
            throw new UResourceTypeMismatchException("");
        }
        return s;
    }

    @Override
    public ResourceObject getItems() {
        ResourceObject table = offset.getArray(value);
        if (table == null) {
            throw new UResourceTypeMismatchException("");
        }
        return table;
    }
}
