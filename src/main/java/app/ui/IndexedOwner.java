/*
 * Immutable pairing of a SunMoonCalculator with an int index.
 */
package app.ui;

public final class IndexedOwner {
   public final int index;
   public final SunMoonCalculator owner;

   public IndexedOwner(SunMoonCalculator owner, int index) {
      this.index = index;
      this.owner = owner;
   }
}
