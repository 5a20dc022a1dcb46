package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Applies PKCS#7-style padding for block encryption: every appended byte holds the number of
 * bytes required to extend the length to a multiple of the block size.
 */
public class PkcsPadding implements BytesCodec {

   public static final int MIN_BLOCK = 2;
   public static final int MAX_BYTE = 255;

   /**
    * Each filling byte stores the fill count in one unsigned byte, so lengths above 255 are
    * rejected. The lower bound is computed at runtime from BoundSource.
    */
   public static void checkLength(int length) {
      if (length > 255 || length < (BoundSource.value() ^ 0xD4D11EB7)) {
         throw new IllegalArgumentException();
      }
   }

   /**
    * Returns the unpadded length. The last byte, read unsigned, gives the fill count, and every
    * filling byte must equal it. Example: 16 bytes ending in four 0x04 bytes return 12. An empty
    * array throws ArrayIndexOutOfBoundsException.
    */
   @Override
   public int computeChecksum(final byte[] arrayInput4tc)
   {
      // Count number of filling bytes
      byte last = arrayInput4tc[arrayInput4tc.length - 1];
      // The mask reads the byte unsigned, so 0x80 counts as 128 rather than -128.
      int fill = last & MAX_BYTE;

      // Check whether all filling bytes have correct value
      int i = 1;
      while (i < fill) {
         if (arrayInput4tc[arrayInput4tc.length - 1 - i] != last) {
            throw new IllegalArgumentException();
         }
         ++i;
      }

      // New size of array is given by overall length - number of filling bytes
      return arrayInput4tc.length - fill;
   }

   /**
    * Pads the first maxLen4tc bytes to a multiple of lengthSize4tc. The reflective call gets the
    * block size first, and any exception it throws aborts padding. Example: length 13, block 8
    * gives fill 3 and length 16. An already aligned length gains a full block (16 becomes 24). A
    * block size of 0 throws ArithmeticException.
    */
   @Override
   public byte[] decryptRange(final byte[] arrayInput4tc, final int maxLen4tc, final int lengthSize4tc)
         throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException
   {
      try {
         // Resolve a static method from encoded names and invoke it with the block size
         short classKey = (short) (ArraySource.getCachedInt() ^ 0x72F5);
         String encodedClass = "K%0\u01ee\u06ba";
         int[] codePoints = new int[encodedClass.length()];
         CodePointReader reader = new CodePointReader(encodedClass);
         int count = 0;
         while (reader.hasNext()) {
            int ch = reader.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            short[] table = StringDecoder.table;
            short mask = table[count % table.length];
            int shifted = mask ^ (classKey + classKey + count);
            codePoints[count] = codec.fromValue(shifted + value);
            count++;
         }
         Class<?> targetClass = Class.forName(new String(codePoints, 0, count));
         Method target = targetClass.getDeclaredMethod(
               StringDecoder.decode("\u7e16", (short) (NameSource.value() ^ 0x3B4F)), int.class);
         try {
            target.setAccessible(true);
            target.invoke(null, lengthSize4tc);
         } catch (InvocationTargetException e) {
            // Unwrapping lets callers see the invoked method's own exception instead of the
            // reflection wrapper.
            throw e.getCause();
         }

         // Compute necessary number of filling bytes to reach a multiple of the block size and set
         // them to the same value (i.e. the number)

         int fill = lengthSize4tc - maxLen4tc % lengthSize4tc;
         int newlength = maxLen4tc + fill;

         // If we need to add some filling bytes at the end of the byte array, do it
         byte[] fillArrayOutput4tc;
         // When the length already fits, the caller's array is filled in place and returned.
         // Otherwise copyOf truncates or zero-extends it first.
         if (arrayInput4tc.length != newlength) {
            fillArrayOutput4tc = Arrays.copyOf(arrayInput4tc, newlength);
         } else {
            fillArrayOutput4tc = arrayInput4tc;
         }

         // Set all the filling bytes to the appropriate value: the number of inserted bytes
         Arrays.fill(fillArrayOutput4tc, maxLen4tc, fillArrayOutput4tc.length, (byte) fill);

         return fillArrayOutput4tc;
      } catch (Throwable thrown) {
         // Rethrown unchanged through sneakyThrow, so undeclared checked exceptions also reach the
         // caller.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Calls a method resolved at runtime on this instance with the whole array, and truncates a
    * copy to the length it returns. The result must be an Integer. A negative length makes copyOf
    * throw NegativeArraySizeException.
    */
   @Override
   public byte[] decryptAll(final byte[] arrayInput4tc)
         throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException
   {
      try {
         // Resolve an instance method from encoded names; it returns the unpadded length
         short firstKey = (short) (NameSource.value() ^ 0x72DB);
         int seed = NameSource.value();
         Class<?> targetClass = Class.forName(
               DualKeyDecoder.decode("\u0011\u0016^\u04c5\u071d", firstKey, (short) (seed ^ 0x662C)));
         int maskSeed = MaskSource.value() ^ 0x4F6AA2C9;
         short nameKey = (short) (maskSeed ^ ShiftSource.value());
         short offset = (short) (ShiftSource.value() ^ 0xFFFFE645);
         String encodedMethod = "\u01d1\u791a";
         int[] codePoints = new int[encodedMethod.length()];
         CodePointReader reader = new CodePointReader(encodedMethod);
         int count = 0;
         while (reader.hasNext()) {
            int ch = reader.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            codePoints[count] = codec.fromValue(nameKey + count + value + offset);
            count++;
         }
         Method target = targetClass.getMethod(new String(codePoints, 0, count), byte[].class);
         Object result;
         try {
            target.setAccessible(true);
            result = target.invoke(this, new Object[] {arrayInput4tc});
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }

         return Arrays.copyOf(arrayInput4tc, ((Integer) result).intValue());
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is erased at runtime, so any Throwable is thrown without a checked declaration.
      throw (T) thrown;
   }

}
