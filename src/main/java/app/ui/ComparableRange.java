/*
 * Immutable range over two Integers with ordered bounds, plus lazily built hashCode and toString
 * caches. The caches are transient, so a deserialized instance recomputes them on first use.
 */
package app.ui;

import java.io.Serializable;
import java.util.Comparator;

public final class ComparableRange implements Serializable {
   public final Comparator comparator;
   public final Object lowerBound;
   public final Object upperBound;
   public transient int hashCodeCache;
   public transient String stringCache;

   public ComparableRange(Integer element1, Integer element2) {
      if (element1 != null && element2 != null) {
         this.comparator = NaturalOrderComparator.INSTANCE;
         // compare < 1 keeps the given order when the elements are equal or ascending; (5, 2) is
         // swapped to lower 2, upper 5.
         if (this.comparator.compare(element1, element2) < 1) {
            this.lowerBound = element1;
            this.upperBound = element2;
         } else {
            this.lowerBound = element2;
            this.upperBound = element1;
         }

      } else {
         throw new IllegalArgumentException("Elements in a range must not be null: element1=" + element1 + ", element2=" + element2);
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         // Equality requires exactly this class and equal bounds; the comparator is not compared.
         return other != null && other.getClass() == ComparableRange.class ? !this.lowerBound.equals(((ComparableRange)other).lowerBound) || !this.upperBound.equals(((ComparableRange)other).upperBound) ? false : true : false;
      }
   }

   // Computed lazily and cached; 0 means not yet computed.
   @Override
   public final int hashCode() {
      int res = this.hashCodeCache;
      // A hash that itself comes out as 0 is recomputed on every call, with the same result each
      // time.
      if (res == 0) {
         int classHash = (ComparableRange.class.hashCode() + 629) * 37;
         int lowerHash = (this.lowerBound.hashCode() + classHash) * 37;
         res = this.upperBound.hashCode() + lowerHash;
         this.hashCodeCache = res;
      }

      return res;
   }

   @Override
   public final String toString() {
      if (this.stringCache == null) {
         // Bounds 2 and 5 give "[2..5]".
         this.stringCache = '[' + String.valueOf(this.lowerBound) + ".." + String.valueOf(this.upperBound) + ']';
      }

      return this.stringCache;
   }
}
