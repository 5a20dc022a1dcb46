/*
 * Maps long keys to objects in two parallel arrays kept sorted by key, and looks keys up with
 * binary search. Removal only writes the DELETED sentinel and raises garbage. compact later packs
 * the live entries to the front, and size, keyAt and valueAt run it first so indexes always refer
 * to live entries. Growth rounds the new length to a size class, so the arrays gain several slots
 * at once. put and append may compact before growing, which can avoid growing at all.
 */
package app.ui;

public final class LongObjectSparseArray implements Cloneable {
   /**
    * Marks a removed slot. It is compared by identity, so no value a caller stores can match it.
    */
   public static final Object DELETED = new Object();
   /**
    * Number of used slots from the front. It still counts DELETED slots until compact runs.
    */
   public int count;
   /**
    * True while at least one DELETED slot may sit inside the first count entries.
    */
   public boolean garbage = false;
   public long[] keys;
   public Object[] values;

   public LongObjectSparseArray() {
      this(10);
   }

   public LongObjectSparseArray(int initialCapacity) {
      if (initialCapacity == 0) {
         this.keys = BindingAdapters.EMPTY_LONGS;
         this.values = BindingAdapters.EMPTY_OBJECTS;
      } else {
         // Rounds up to the smallest (1 << shift) - 12 that holds 8 bytes per entry. For the
         // default 10: bytes = 80, and 4, 20 and 52 are too small, but 116 fits at shift 7, giving
         // 116 / 8 = 14 slots.
         int bytes = initialCapacity * 8;
         int shift = 4;
         int capacity;

         while(true) {
            if (shift >= 32) {
               capacity = bytes;
               break;
            }

            capacity = (1 << shift) - 12;
            if (bytes <= capacity) {
               break;
            }

            ++shift;
         }

         capacity /= 8;
         this.keys = new long[capacity];
         this.values = new Object[capacity];
      }
   }

   @Override
   public final String toString() {
      // size compacts first, so removed entries are never printed, and keyAt and valueAt below
      // read packed positions.
      if (this.size() <= 0) {
         return "{}";
      } else {
         StringBuilder builder = new StringBuilder(this.count * 28);
         builder.append('{');

         for(int index = 0; index < this.count; ++index) {
            if (index > 0) {
               builder.append(", ");
            }

            builder.append(this.keyAt(index));
            builder.append('=');
            Object value = this.valueAt(index);
            // Prints a placeholder instead of recursing when the map holds itself.
            if (value != this) {
               builder.append(value);
            } else {
               builder.append("(this Map)");
            }
         }

         builder.append('}');
         return builder.toString();
      }
   }

   /**
    * Only marks the slot, so nothing shifts. A missing key, or one already removed, changes
    * nothing.
    */
   public final void remove(long key) {
      int index = BindingAdapters.binarySearch(this.keys, this.count, key);
      if (index >= 0) {
         Object[] currentValues = this.values;
         if (currentValues[index] != DELETED) {
            currentValues[index] = DELETED;
            this.garbage = true;
         }
      }

   }

   public final void clear() {
      int size = this.count;
      Object[] currentValues = this.values;

      // Nulls values so the array no longer references them. Keys are left in place and both
      // arrays keep their length.
      for(int index = 0; index < size; ++index) {
         currentValues[index] = null;
      }

      this.count = 0;
      this.garbage = false;
   }

   public final void append(long key, Long value) {
      int size = this.count;
      // A key above the last stored key can go at the end without a search and still keep the
      // order. Any other key goes through put.
      if (size == 0 || key > this.keys[size - 1]) {
         // Compacts only when full, because freeing DELETED slots may make room without growing.
         if (this.garbage && size >= this.keys.length) {
            this.compact();
         }

         size = this.count;
         if (size >= this.keys.length) {
            // Grows to the size class for one more entry. For example, at 14 slots bytes = 120 is
            // over 116, so shift 8 gives 244 / 8 = 30.
            int bytes = (size + 1) * 8;
            int shift = 4;
            int newLength;

            while(true) {
               if (shift >= 32) {
                  newLength = bytes;
                  break;
               }

               newLength = (1 << shift) - 12;
               if (bytes <= newLength) {
                  break;
               }

               ++shift;
            }

            newLength /= 8;
            long[] newKeys = new long[newLength];
            Object[] newValues = new Object[newLength];
            long[] oldKeys = this.keys;
            // Copies the whole old arrays. The extra slots start as 0 and null.
            System.arraycopy(oldKeys, 0, newKeys, 0, oldKeys.length);
            Object[] oldValues = this.values;
            System.arraycopy(oldValues, 0, newValues, 0, oldValues.length);
            this.keys = newKeys;
            this.values = newValues;
         }

         this.keys[size] = key;
         this.values[size] = value;
         this.count = size + 1;
      } else {
         this.put(key, value);
      }
   }

   public final void put(long key, Object value) {
      // A found key is overwritten even if it was DELETED, which brings the entry back.
      int index = BindingAdapters.binarySearch(this.keys, this.count, key);
      if (index >= 0) {
         this.values[index] = value;
      } else {
         index = ~index;
         int size = this.count;
         if (index < size) {
            Object[] currentValues = this.values;
            // Reuses a DELETED slot at the insertion point without shifting. The keys on each side
            // already bracket the new key, so order holds.
            if (currentValues[index] == DELETED) {
               this.keys[index] = key;
               currentValues[index] = value;
               return;
            }
         }

         if (this.garbage && size >= this.keys.length) {
            this.compact();
            // Compaction moves entries, so the insertion point has to be recomputed.
            index = ~BindingAdapters.binarySearch(this.keys, this.count, key);
         }

         size = this.count;
         if (size >= this.keys.length) {
            int bytes = (size + 1) * 8;
            int shift = 4;
            int newLength;

            while(true) {
               if (shift >= 32) {
                  newLength = bytes;
                  break;
               }

               newLength = (1 << shift) - 12;
               if (bytes <= newLength) {
                  break;
               }

               ++shift;
            }

            newLength /= 8;
            long[] newKeys = new long[newLength];
            Object[] newValues = new Object[newLength];
            long[] oldKeys = this.keys;
            System.arraycopy(oldKeys, 0, newKeys, 0, oldKeys.length);
            Object[] oldValues = this.values;
            System.arraycopy(oldValues, 0, newValues, 0, oldValues.length);
            this.keys = newKeys;
            this.values = newValues;
         }

         // Shifts the tail right by one to open the slot at index. Growth above guarantees room
         // for it.
         int moved = this.count - index;
         if (moved != 0) {
            long[] currentKeys = this.keys;
            int next = index + 1;
            System.arraycopy(currentKeys, index, currentKeys, next, moved);
            Object[] currentValues = this.values;
            System.arraycopy(currentValues, index, currentValues, next, this.count - index);
         }

         this.keys[index] = key;
         this.values[index] = value;
         ++this.count;
      }

   }

   /**
    * A key that was removed but not yet compacted still returns the default.
    */
   public final Object getOrDefault(long key, Long defaultValue) {
      int index = BindingAdapters.binarySearch(this.keys, this.count, key);
      if (index >= 0) {
         Object value = this.values[index];
         if (value != DELETED) {
            return value;
         }
      }

      return defaultValue;
   }

   @Override
   public final LongObjectSparseArray clone() {
      LongObjectSparseArray copy;
      try {
         copy = (LongObjectSparseArray)super.clone();
         // The arrays are cloned so later puts and removes on either map don't affect the other.
         // The stored values themselves are shared.
         copy.keys = (long[])this.keys.clone();
         copy.values = (Object[])this.values.clone();
      } catch (CloneNotSupportedException e) {
         // Cannot happen, because the class implements Cloneable.
         throw new AssertionError(e);
      }

      return copy;
   }

   /**
    * Any pending removals are compacted before reading, so index counts live entries only.
    */
   public final Object valueAt(int index) {
      if (this.garbage) {
         this.compact();
      }

      return this.values[index];
   }

   public final long keyAt(int index) {
      if (this.garbage) {
         this.compact();
      }

      return this.keys[index];
   }

   public final int size() {
      if (this.garbage) {
         this.compact();
      }

      return this.count;
   }

   // Drops deleted slots and packs the remaining entries to the front.
   public final void compact() {
      int size = this.count;
      long[] currentKeys = this.keys;
      Object[] currentValues = this.values;
      int target = 0;

      // Example: keys [1,2,3] and values [a,DELETED,c] become keys [1,3,…] and values [a,c,null]
      // with count 2. Keys past the new count are left stale.
      for(int index = 0; index < size; ++index) {
         Object value = currentValues[index];
         if (value != DELETED) {
            if (index != target) {
               currentKeys[target] = currentKeys[index];
               currentValues[target] = value;
               currentValues[index] = null;
            }

            ++target;
         }
      }

      this.garbage = false;
      this.count = target;
   }
}
