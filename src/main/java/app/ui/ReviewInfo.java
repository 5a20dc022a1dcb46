/*
 * Value object holding a non-null PendingIntent; equals, hashCode and toString are all derived
 * from that intent alone.
 */
package app.ui;

import android.app.PendingIntent;

public final class ReviewInfo extends ReviewFlowResult {
   public final PendingIntent pendingIntent;

   public ReviewInfo(PendingIntent pendingIntent) {
      // Null is rejected at construction, so equals and hashCode can use the intent without null
      // checks.
      if (pendingIntent != null) {
         this.pendingIntent = pendingIntent;
      } else {
         throw new NullPointerException("Null pendingIntent");
      }
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (obj instanceof ReviewInfo) {
         PendingIntent other = ((ReviewInfo)obj).pendingIntent;
         return this.pendingIntent.equals(other);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Equal intents always give equal hashes, which keeps hashCode consistent with equals.
      return this.pendingIntent.hashCode() ^ 1000003;
   }

   @Override
   public final String toString() {
      String text = String.valueOf(this.pendingIntent);
      // The extra 26 covers the 25-character prefix plus the closing brace.
      StringBuilder builder = new StringBuilder(text.length() + 26);
      return AddressFormatter.appendParts(builder, "ReviewInfo{pendingIntent=", text, "}");
   }
}
