/*
 * Builds a class name and a field name from encoded strings, each character shifted by keys drawn
 * from seed and hash helpers, then reads that static field reflectively and returns it as a
 * ReflectedInstance. Any failure while finding or reading the field yields null.
 */
package app.ui;

import java.lang.reflect.Field;

public class StaticFieldLoader {
   public static ReflectedInstance loadStaticInstance() {
      // decode the class name
      int seed = RandomBlockGenerator.nextSeedInt();
      int firstKey = ~-1332380543 & seed | ~seed & 0xb0957c81;
      int secondKey = RandomSeeds.nextSeedInt() ^ (~-1364707231 & 0x1edf80e4 | ~517964004 & 0xaea83861);
      int firstHash = SlotStore.hashKey();
      short firstShift = (short)((firstHash | firstKey) & (~firstHash | ~firstKey));
      int secondHash = SlotStore.hashKey();
      short secondShift = (short)((secondHash | secondKey) & (~secondHash | ~secondKey));
      int[] classCodes = new int["z\u007fH\u5abe\u40cd".length()];
      CharCursor classCursor = new CharCursor("z\u007fH\u5abe\u40cd");
      int classIndex = 0;
      while (classCursor.hasNext()) {
         int ch = classCursor.next();
         ProgressMode mode = ProgressMode.of(ch);
         // Each character is mapped through its ProgressMode, has the first shift plus its
         // position subtracted, and then gets the second shift added by the loop below.
         int value = mode.getDuration(ch) - (firstShift + classIndex);
         int carry = secondShift;
         // The loop adds carry into value with xor and a shifted and until no carry is left, which
         // equals ordinary int addition.
         while (carry != 0) {
            int sum = value ^ carry;
            carry = (value & carry) << 1;
            value = sum;
         }

         classCodes[classIndex] = mode.getOffset(value);
         // (i & 1) + (i | 1) equals i + 1, for example 2 gives 0 + 3 = 3.
         classIndex = (classIndex & 1) + (classIndex | 1);
      }

      String className = new String(classCodes, 0, classIndex);

      // decode the field name
      int thirdKey = RandomSeeds.nextSeedInt() ^ 0xb0778da5;
      int fourthKey = ~61591991 & 0x3abda4c | ~61594188 & 0x3abd1b7;
      int thirdHash = KeyStore2.getCachedInt();
      short thirdShift = (short)((thirdHash | thirdKey) & (~thirdHash | ~thirdKey));
      int fourthHash = KeyStore2.getCachedInt();
      short fourthShift = (short)(~fourthKey & fourthHash | ~fourthHash & fourthKey);
      int[] fieldCodes = new int["\uc29c".length()];
      CharCursor fieldCursor = new CharCursor("\uc29c");
      int fieldIndex = 0;
      while (fieldCursor.hasNext()) {
         int ch = fieldCursor.next();
         ProgressMode mode = ProgressMode.of(ch);
         int code = mode.getDuration(ch);
         int accumulator = thirdShift;
         int carry = fieldIndex;
         while (carry != 0) {
            int sum = accumulator ^ carry;
            carry = (accumulator & carry) << 1;
            accumulator = sum;
         }

         // (a & b) + (a | b) equals a + b, so each field character gets the third shift, its
         // position and the fourth shift added.
         int total = (accumulator & code) + (accumulator | code);
         fieldCodes[fieldIndex] = mode.getOffset((total & fourthShift) + (total | fourthShift));
         int increment = 1;
         while (increment != 0) {
            int sum = fieldIndex ^ increment;
            increment = (fieldIndex & increment) << 1;
            fieldIndex = sum;
         }
      }

      String fieldName = new String(fieldCodes, 0, fieldIndex);

      // read the static field reflectively
      Object value = null;
      try {
         Class<?> type = Class.forName(className);
         Field field;
         if (0 != 0) {
            field = type.getField(fieldName);
         } else {
            // The test is constant false, so getDeclaredField is used; it finds non-public fields
            // declared on the class itself, and setAccessible then allows reading them.
            field = type.getDeclaredField(fieldName);
         }

         field.setAccessible(true);
         // A null receiver reads the static value.
         value = field.get(null);
      } catch (Throwable e) {
      }

      // The cast is outside the try, so a value of another type throws ClassCastException here.
      return (ReflectedInstance)value;
   }
}
