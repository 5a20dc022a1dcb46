/*
 * Holds one mutable value in a SentinelNode and prints it as LockedQueue[value].
 */
package app.ui;

public final class LockedValue extends SentinelNode {
   public Object value;

   public LockedValue(Object value) {
      super();
      this.value = value;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("LockedQueue[");
      String text = builder.append(this.value).append(']').toString();
      return text;
   }
}
