/*
 * Immutable pair of a non-null payload and a priority, with value equality and hashing over both.
 */
package app.ui;

public final class PrioritizedEvent {
   public final Object payload;
   public final Priority2 priority;

   public PrioritizedEvent(Object payload, Priority2 priority) {
      // Only the payload is checked here. The priority may be null, and equals and hashCode
      // dereference it.
      if (payload == null) {
         throw new NullPointerException("Null payload");
      } else {
         this.payload = payload;
         this.priority = priority;
      }
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if (other == this) {
         return true;
      } else {
         if (other instanceof PrioritizedEvent) {
            PrioritizedEvent event = (PrioritizedEvent)other;
            if (this.payload.equals(event.payload) && this.priority.equals(event.priority)) {
               return result;
            }
         }

         result = false;
         return result;
      }
   }

   @Override
   public int hashCode() {
      int payloadHash = this.payload.hashCode();
      int priorityHash = this.priority.hashCode();
      // The payload hash is XORed with a constant, multiplied by 1000003 with int wraparound, and
      // then XORed with the priority hash.
      return (payloadHash ^ 0xd5009d89) * 1000003 ^ priorityHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("Event{code=");
      // Appends a null reference, so the output always reads "code=null".
      builder.append((Object)null);
      builder.append(", payload=");
      builder.append(this.payload);
      builder.append(", priority=");
      builder.append(this.priority);
      builder.append("}");
      return builder.toString();
   }
}
