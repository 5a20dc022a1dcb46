/*
 * Value pair of two strings with null normalized to empty, so equals and hashCode compare contents
 * without null checks.
 */
package app.ui;

public final class StringPair3 {
   public final String first;
   public final String second;

   public StringPair3(String first, String second) {
      // Because null becomes "", a pair built with null equals one built with "".
      if (first == null) {
         first = "";
      }

      this.first = first;
      if (second == null) {
         second = "";
      }

      this.second = second;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StringPair3)) {
         return false;
      } else if (!this.first.equals(((StringPair3)other).first)) {
         return false;
      } else {
         return this.second.equals(((StringPair3)other).second);
      }
   }

   @Override
   public final int hashCode() {
      // XOR gives (a, b) and (b, a) the same hash, and two equal strings hash to 0.
      return this.first.hashCode() ^ this.second.hashCode();
   }
}
