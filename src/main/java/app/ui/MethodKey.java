/*
 * Wraps a reflective Method with an int kind and makes the method accessible on construction, so
 * the pair can serve as a map key. Equality and hashing use only the method name and kind, so
 * overloads sharing a name and kind compare equal.
 */
package app.ui;

import java.lang.reflect.Method;

public final class MethodKey {
   public final int kind;
   public final Method method;

   public MethodKey(Method method, int kind) {
      this.kind = kind;
      this.method = method;
      method.setAccessible(true);
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof MethodKey)) {
         return false;
      } else {
         MethodKey key = (MethodKey)other;
         if(this.kind == key.kind && this.method.getName().equals(key.method.getName())) {
            return true;
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.method.getName().hashCode() + this.kind * 31;
   }
}
