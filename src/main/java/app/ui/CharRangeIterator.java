/*
 * Walks chars from start to end inclusive in steps of step, boxing each one as a Character. An
 * empty range is detected once in the constructor, and hasMore then records whether end has
 * already been returned.
 */
package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CharRangeIterator implements Iterator, RangeMarker {
   public boolean hasMore;
   public final int step;
   public int next;
   public final int end;

   public CharRangeIterator(char start, char end, int step) {
      this.step = step;
      this.end = end;
      boolean more = true;
      // A positive step needs start <= end, and a zero or negative step needs start >= end;
      // otherwise the range is empty and next is parked at end.
      if (step > 0 ? AppUtils.compare(start, end) > 0 : AppUtils.compare(start, end) < 0) {
         more = false;
      }

      this.hasMore = more;
      this.next = !more ? (int)end : (int)start;
   }

   public boolean hasNext() {
      return this.hasMore;
   }

   public Object next() {
      return this.nextChar();
   }

   public final Object nextChar() {
      int value = this.next;
      // Reaching end returns it once and clears hasMore, so 'a' to 'c' by 1 yields a, b, c, and a
      // further call then throws.
      if (value == this.end) {
         if (!this.hasMore) {
            throw new NoSuchElementException();
         }

         this.hasMore = false;
      } else {
         this.next = this.step + value;
      }

      return (char)value;
   }

   public void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
