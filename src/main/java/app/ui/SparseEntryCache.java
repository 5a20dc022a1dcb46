/*
 * Creates one SparseEntry per int key on first request and returns the same stored instance for
 * every later request with that key.
 */
package app.ui;

import android.util.SparseArray;

public final class SparseEntryCache {

   public SparseEntryCache() {
      this.entries = new SparseArray<>();
      this.counter = 0;
   }

   public final SparseEntry getOrCreateEntry(final int key) {
      SparseEntry entry = (SparseEntry) entries.get(key);
      if (entry == null) {
         entry = new SparseEntry();
         entries.put(key, entry);
      }
      return entry;
   }

   public final SparseArray entries;
   public int counter = 0;
}
