/*
 * Each method builds a class name and a method name from encoded literals, using keys mixed from
 * runtime helper values and constants. It loads the class, looks up a declared no-argument method,
 * makes it accessible, and calls it statically with no arguments. An InvocationTargetException is
 * unwrapped so the callee's own exception reaches the caller. The three methods differ only in how
 * the keys are mixed and which helpers decode the names.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveStaticInvoker {
   // Resolves an encoded class and method name, then invokes that no-arg static method.
   public static void invokeStaticMethodA() throws Throwable {
      // The keys depend on these helper results, so a change in either the helper output or the
      // constant yields a different name.
      int seedMask = RandomSeeds.nextSeedInt() ^ 0xb0778058;
      short classKey = (short) (PcgRandom.getSeedInt() ^ (0x2b076447 ^ 0x2b071be2));
      int classSeed = PcgRandom.getSeedInt();
      // (a | b) & (~a | ~b) equals a ^ b, cut down to a short.
      Class<?> targetClass = Class.forName(StringCheck.decodeString("n\t:\u06f9\u00c8", classKey, (short) ((classSeed | seedMask) & (~classSeed | ~seedMask))));
      Class[] parameterTypes = new Class[0];
      Object[] arguments = new Object[0];
      int methodMask = SlotStore.hashKey() ^ (~-1022525499 & 0x10f4f3e5 | ~284488677 & 0xc30d7fc5);
      int methodSeed = DecodeKeyThree.nextInt();
      Method method = targetClass.getDeclaredMethod(KeyTable.decodeBackward("\u048a\u049f\uc6cc\u9eb6\uc736\u01de", (short) ((methodSeed | methodMask) & (~methodSeed | ~methodMask))), parameterTypes);

      try {
         // Allows calling the method even if it is private.
         method.setAccessible(true);
         method.invoke(null, arguments);
      } catch (InvocationTargetException e) {
         // Rethrows what the invoked method threw instead of the reflection wrapper.
         throw e.getCause();
      }
   }

   public static void invokeStaticMethodB() throws Throwable {
      int baseMask = 0x3ed838a2 ^ 0x76348cb0;
      // This is another xor of constants. It is then combined with the cached int by the same xor
      // identity below.
      int classMask = ~1223466048 & baseMask | ~baseMask & 0x48ec9c40;
      int classSeed = KeyStore2.getCachedInt();
      Class<?> targetClass = Class.forName(KeyTable.decodeIndexed("OT\u001d\u066b\u0130", (short) ((classSeed | classMask) & (~classSeed | ~classMask))));
      Class[] parameterTypes = new Class[0];
      Object[] arguments = new Object[0];
      // (x | y) & (~x | ~y) reduces to the xor of the two constants.
      int firstMask = (0x2391ac62 | 0x5990ae62) & (~596749410 | ~1502654050);
      int secondMask = (0xdf28a85 | 0xdf28669) & (~233998981 | ~233997929);
      short firstKey = (short) (SlotIndex.hashKey() ^ (~2046901249 & firstMask | ~firstMask & 0x7a013c01));
      int secondSeed = SlotIndex.hashKey();
      Method method = targetClass.getDeclaredMethod(StringUtil2.decodeStringWithKeys("\ud613\u0630\uf519\u235d\u0635\u06a4", firstKey, (short) ((secondSeed | secondMask) & (~secondSeed | ~secondMask))), parameterTypes);

      try {
         method.setAccessible(true);
         method.invoke(null, arguments);
      } catch (InvocationTargetException e) {
         throw e.getCause();
      }
   }

   public static void invokeStaticMethodC() throws Throwable {
      int classMask = ~282835689 & 0x10dbed38 | ~282848568 & 0x10dbbae9;
      int classSeed = DecodeKeyThree.nextInt();
      // ~m & s | ~s & m is m ^ s.
      short classKey = (short) (~classMask & classSeed | ~classSeed & classMask);
      // One output slot for each char of the literal. Only the filled prefix becomes the name.
      int[] classChars = new int["z}D\u06c4\u0187".length()];
      CharCursor classCursor = new CharCursor("z}D\u06c4\u0187");
      int classLength = 0;
      while (classCursor.hasNext()) {
         int encoded = classCursor.next();
         CharCodec codec = CharCodec.forChar(encoded);
         int value = codec.toValue(encoded);
         // Additions are spelled out as carry-propagation loops.
         int doubled = classKey;
         int carry = classKey;
         while (carry != 0) {
            int partial = doubled ^ carry;
            carry = (doubled & carry) << 1;
            doubled = partial;
         }
         // The loop leaves doubled = 2 * key. Adding key and then the position makes offset = 3 *
         // key + position; for example, key 2 at position 1 gives 7.
         int offset = doubled + classKey;
         int positionCarry = classLength;
         while (positionCarry != 0) {
            int partial = offset ^ positionCarry;
            positionCarry = (offset & positionCarry) << 1;
            offset = partial;
         }
         // (x & y) + (x | y) equals x + y, so each value is raised by offset.
         classChars[classLength] = codec.fromValue((offset & value) + (offset | value));
         int increment = 1;
         // Adds one to classLength.
         while (increment != 0) {
            int partial = classLength ^ increment;
            increment = (classLength & increment) << 1;
            classLength = partial;
         }
      }

      // Uses only the classLength chars written into the buffer.
      Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
      Class[] parameterTypes = new Class[0];
      Object[] arguments = new Object[0];
      int methodMask = PcgRandom.getSeedInt() ^ 0xf21204a9;
      short methodKey = (short) (DecodeKeyThree.nextInt() ^ methodMask);
      int[] methodChars = new int["\u0614\u8871\u9b02".length()];
      CharCursor methodCursor = new CharCursor("\u0614\u8871\u9b02");
      int methodLength = 0;
      while (methodCursor.hasNext()) {
         int encoded = methodCursor.next();
         CharCodec codec = CharCodec.forChar(encoded);
         int value = codec.toValue(encoded);
         // The loop below makes shift = key + position.
         int shift = methodKey;
         int carry = methodLength;
         while (carry != 0) {
            int partial = shift ^ carry;
            carry = (shift & carry) << 1;
            shift = partial;
         }
         // Each value is lowered by key plus its position.
         methodChars[methodLength] = codec.fromValue(value - shift);
         // (n & 1) + (n | 1) equals n + 1.
         methodLength = (methodLength & 1) + (methodLength | 1);
      }

      Method method = targetClass.getDeclaredMethod(new String(methodChars, 0, methodLength), parameterTypes);

      try {
         method.setAccessible(true);
         method.invoke(null, arguments);
      } catch (InvocationTargetException e) {
         throw e.getCause();
      }
   }
}
