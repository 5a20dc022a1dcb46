/*
 * Mutable holder for one int that prints as its decimal value.
 */
package app.ui;

public final class IntBox {
   public int value;

   public String toString() {
      return Integer.toString(this.value);
   }
}
