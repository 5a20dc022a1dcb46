/*
 * Resolves numeric keys to resource entries through a PropertyLookup over the context's bundle,
 * serving counts, strings and bound values. lookup must be set before any of these methods runs,
 * or they throw NullPointerException.
 */
package app.ui;

import java.util.HashMap;

public abstract class SectionedCursorAdapter extends ResourceValueFactory {

    public PropertyLookup lookup;

    public SectionedCursorAdapter(ResourceValueFactory parentFactory, String key, int valueType) {
        super(parentFactory, key, valueType);
    }

    public SectionedCursorAdapter(ReportContext context) {
        super(context);
    }

    @Override
    public final int getCount() {
        return ((PropertyLookup) this.lookup).count;
    }

    @Override
    public final String getString(int numeric_value) {
        PropertyLookup lookup = this.lookup;
        ReportContext context = this.context;
        int index = lookup.lookupIndex((ResourceBundleReader) context.bundle, numeric_value);
        // A key the lookup cannot place is reported as out of bounds rather than returning null.
        if (index == -1) {
            throw new IndexOutOfBoundsException();
        }
        String s = ((ResourceBundleReader) context.bundle).getResourceString(index);
        if (s != null) {
            return s;
        }
        // When the bundle has no string at that index, the superclass implementation is used
        // instead.
        return super.getString(numeric_value);
    }

    public final ResourceValue bindItem(int property, IcuResourceBundle container, String key, HashMap aliasTable) {
        int index = this.lookup.lookupIndex((ResourceBundleReader) this.context.bundle, property);
        if (index == -1) {
            throw new IndexOutOfBoundsException();
        }
        return createValue(index, container, key, aliasTable);
    }
}
