/*
 * Exposes an array resource from a bundle as a list of strings. The constructor takes the array
 * cursor for the resource from the bundle reader, lookups by key and by index both go through
 * bindItem, and getStringArray resolves each element to a string.
 */
package app.ui;

import com.ibm.icu.util.UResourceTypeMismatchException;

import java.util.HashMap;

public final class StringArrayResource extends SectionedCursorAdapter {
   public StringArrayResource(ResourceValueFactory factory, String key, int resource) {
      super(factory, key, resource);
      this.cursor = ((ResourceBundleReader)this.reader.bundle).getArray(resource);
   }

   @Override
   public IcuResourceBundle findInBundle(String key, HashMap table, IcuResourceBundle requested) {
      // Keys must be decimal indexes: "2" reaches item 2, and a non-numeric key makes
      // Integer.parseInt throw NumberFormatException.
      return this.bindItem(Integer.parseInt(key), requested, key, table);
   }

   @Override
   public IcuResourceBundle findResourceByIndex(int index, IcuResourceBundle requested) {
      // Builds the matching key text, such as 2 giving "2", and passes no table.
      return this.bindItem(index, requested, Integer.toString(index), null);
   }

   @Override
   public int getResourceType() {
      // 8 matches ICU's UResourceBundle.ARRAY type code.
      return 8;
   }

   @Override
   public String[] getStringArray() {
      ResourceBundleReader bundleReader = (ResourceBundleReader)this.reader.bundle;
      int count = ((PropertyLookup)this.cursor).count;
      String[] strings = new String[count];

      // One non-string element aborts the whole conversion with a type-mismatch exception; a count
      // of zero yields an empty array.
      for(int i = 0; i < count; ++i) {
         String value = bundleReader.getResourceString(this.cursor.lookupIndex(bundleReader, i));
         if (value == null) {
            throw new UResourceTypeMismatchException();
         }

         strings[i] = value;
      }

      return strings;
   }

   @Override
   public String[] getStringArrayValue() {
      return this.getStringArray();
   }

}
