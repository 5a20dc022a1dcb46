/*
 * Wraps a delegate ByteTransformer in block chaining around a feedback buffer that the constructor
 * builds from the IV. encode combines each input block with the buffer before the delegate runs,
 * and decode combines the delegate's output with the buffer after it runs. encode leaves its
 * output block in the buffer and decode stores its input block there, so matching call sequences
 * keep both sides' buffers equal. reset scrambles the buffer with random bytes and then calls a
 * no-argument method on the delegate. Every class and method is looked up by reflection from
 * decoded names, and each InvocationTargetException is unwrapped so the callee's own exception
 * reaches the caller.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Arrays;

/**
 * Chains each block through a feedback buffer around a delegate transformer.
 * Every call to the delegate and to the helpers goes through reflection with encoded names.
 */
public class ReflectiveCipher implements ByteTransformer {
  /**
   * Performs each single-block transform, and also supplies the block length at construction;
   * encode, decode and reset all use it.
   */
  public final ByteTransformer delegate;
  /**
   * Feedback block whose reference never changes, though encode, decode and reset all rewrite its
   * contents; its length is fixed in the constructor and is what getState returns.
   */
  public final byte[] buffer;

  /**
   * The buffer is a copy of iv, sized by the Integer result of a no-argument method on the
   * delegate: an 8-byte IV with a result of 16 gets 8 zero bytes appended, and a longer IV is cut
   * short. A null iv, a negative result or a non-Integer result throws, and the delegate's own
   * exceptions pass through because the constructor declares Throwable.
   */
  public ReflectiveCipher(byte[] iv, ByteTransformer transformer) throws Throwable {
    this.delegate = transformer;
    int classKey = (0x357ceac5 | 0x968157a) & (~897379013 | ~157816186) ^ 0xc3eb3f72;
    int classSeed = PcgRandom.getSeedInt() ^ (~1019853815 & 0x312417fa | ~824449018 & 0x3cc9bbf7);
    int firstValue = FieldSource.getValue();
    int secondValue = FieldSource.getValue();
    // Each short key is an int XOR truncated to its low 16 bits, for example (short) 0x12345 keeps
    // 0x2345.
    Class<?> targetClass = Class.forName(SpanDecoder.decode("", (short) (firstValue ^ classKey),
        (short) (classSeed ^ secondValue)));
    Class<?>[] noTypes = new Class<?>[0];
    Object[] noArgs = new Object[0];
    int cachedValue = ArraySource.getCachedInt();
    short nameKey = (short) (DecodeKeyFour.hashKey() ^ (~1068046415 & cachedValue | ~cachedValue & 0x3fa9184f));
    // decode the name of the delegate's block size method
    int[] codePoints = new int["".length()];
    // Each cursor step yields one code point: ProgressMode picks a mode from the encoded value,
    // and getDuration's result is added to three times nameKey plus the index, using int
    // arithmetic. length counts the entries that were filled, and the String is built from only
    // those.
    CharCursor cursor = new CharCursor("");
    int length = 0;
    while (cursor.hasNext()) {
      int encoded = cursor.next();
      ProgressMode mode = ProgressMode.of(encoded);
      int decoded = mode.getDuration(encoded);
      codePoints[length] = mode.getOffset(nameKey + nameKey + nameKey + length + decoded);
      length++;
    }
    // getMethod finds only public methods, including inherited ones, so the method may be declared
    // on a supertype of the looked-up class.
    Method sizeMethod = targetClass.getMethod(new String(codePoints, 0, length), noTypes);
    Object size;
    try {
      // Lets invoke succeed even when the method's declaring class is not itself public.
      sizeMethod.setAccessible(true);
      size = sizeMethod.invoke(transformer, noArgs);
    } catch (InvocationTargetException e) {
      // Rethrows the exception the invoked method raised, not the reflection wrapper.
      throw e.getCause();
    }
    this.buffer = Arrays.copyOf(iv, ((Integer) size).intValue());
  }

  @Override
  public void reset() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
    try {
      SecureRandom random = new SecureRandom();
      byte[] noise = new byte[this.buffer.length];
      random.nextBytes(noise);
      for (int i = 0; i < this.buffer.length; i++) {
        this.buffer[i] = (byte) (this.buffer[i] ^ noise[i]);
      }

      ByteTransformer target = this.delegate;
      int classKey = ~-479973086 & 0x1c9bc369 | ~479970153 & 0xe3643122;
      int stepKey = RandomSeeds.nextSeedInt() ^ 0x4f886b10;
      int firstValue = FieldSource.getValue();
      short baseKey = (short) (classKey ^ firstValue);
      int secondValue = FieldSource.getValue();
      short stepMask = (short) (secondValue ^ stepKey);
      // decode the delegate's class name
      int[] classCodePoints = new int["".length()];
      CharCursor classCursor = new CharCursor("");
      int classLength = 0;
      while (classCursor.hasNext()) {
        int encoded = classCursor.next();
        ProgressMode mode = ProgressMode.of(encoded);
        int decoded = mode.getDuration(encoded);
        short tableKey = KeyTable.KEY_TABLE[classLength % KeyTable.KEY_TABLE.length];
        // The table entry is picked by the index modulo the table's length, so longer names wrap
        // around the table; it is XORed with twice baseKey plus the index times stepMask.
        int mask = tableKey ^ (baseKey + baseKey + classLength * stepMask);
        classCodePoints[classLength] = mode.getOffset(mask + decoded);
        classLength++;
      }
      Class<?> targetClass = Class.forName(new String(classCodePoints, 0, classLength));
      Class<?>[] noTypes = new Class<?>[0];
      Object[] noArgs = new Object[0];
      short methodKey = (short) (PcgRandom.getSeedInt() ^ (0x7ab77547 ^ 0x7ab7364d));
      // decode the name of the delegate's reset method
      int[] methodCodePoints = new int["".length()];
      CharCursor methodCursor = new CharCursor("");
      int methodLength = 0;
      while (methodCursor.hasNext()) {
        int encoded = methodCursor.next();
        ProgressMode mode = ProgressMode.of(encoded);
        // Here the key is subtracted, not added: the value of getDuration minus methodKey XOR the
        // index.
        methodCodePoints[methodLength] = mode.getOffset(mode.getDuration(encoded) - (methodKey ^ methodLength));
        methodLength++;
      }
      Method resetMethod = targetClass.getMethod(new String(methodCodePoints, 0, methodLength), noTypes);
      try {
        resetMethod.setAccessible(true);
        resetMethod.invoke(target, noArgs);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
    } catch (Throwable thrown) {
      // Checked exceptions from reflection and the delegate leave unchanged and unwrapped.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Obtains blockSize from a no-argument method on this object, writes blockSize bytes to output
   * at outputOffset, and returns blockSize.
   */
  @Override
  public int encode(byte[] input, int inputOffset, byte[] output, int outputOffset) throws ClassNotFoundException,
      IllegalAccessException, NoSuchMethodException {
    try {
      int firstCached = ArraySource.getCachedInt();
      int classKey = ~1068056424 & firstCached | ~firstCached & 0x3fa93f68;
      int secondCached = ArraySource.getCachedInt();
      Class<?> selfClass = Class.forName(NameDecoder.decodeName("", (short) (secondCached ^ classKey)));
      Class<?>[] noTypes = new Class<?>[0];
      Object[] noArgs = new Object[0];
      int methodKey = RandomSeeds.nextSeedInt() ^ 0x4f8806d8;
      int methodSeed = RandomSeeds.nextSeedInt();
      Method sizeMethod = selfClass.getMethod(StringDecoder2.xorString("", (short) (methodKey ^ methodSeed)), noTypes);
      Object size;
      try {
        sizeMethod.setAccessible(true);
        size = sizeMethod.invoke(this, noArgs);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      int blockSize = (Integer) size;

      // mix the input into the feedback buffer
      byte[] block = this.buffer;
      int helperKey = (0x70792717 | 0x5564e83d) & (~1886988055 | ~1432676413) ^ 0xdae2761e;
      short helperSeed = (short) (FieldSource.getValue() ^ (0x3408f2e1 | 0xcbf75a1f) & (~873001697 | ~-872981985));
      int helperValue = FieldSource.getValue();
      // The helper is found by a decoded class name, with two keys from constants XORed with
      // FieldSource values.
      Class<?> helperClass = Class.forName(StringDecoder.decodeSpan("", helperSeed, (short) (helperKey ^ helperValue)));
      Class<?>[] helperTypes = new Class<?>[5];
      helperTypes[0] = byte[].class;
      helperTypes[1] = int.class;
      helperTypes[2] = byte[].class;
      helperTypes[3] = int.class;
      helperTypes[4] = int.class;
      Object[] helperArgs = new Object[5];
      helperArgs[0] = block;
      helperArgs[1] = 0;
      helperArgs[2] = input;
      helperArgs[3] = inputOffset;
      // The buffer at offset 0 and the input at inputOffset are passed with blockSize as the span.
      helperArgs[4] = blockSize;
      int nameBase = ~1214244587 & 0x66459af0 | ~1715837680 & 0x485fe6eb;
      int nameKey = ~773484449 & nameBase | ~nameBase & 0x2e1a6fa1;
      int nameMask = ~175033789 & 0x5c0f4a60 | ~1544505952 & 0xa6ecdbd;
      int hashValue = DecodeKeyFour.hashKey();
      // getDeclaredMethod finds only methods declared directly on the helper class, at any access
      // level, and invoke with a null target works only if that method is static.
      Method combineMethod = helperClass.getDeclaredMethod(MixDecoder.decode("", (short) (nameKey ^ hashValue),
          (short) (DecodeKeyFour.hashKey() ^ (nameMask | 0x56618cd1) & (~nameMask | ~1449233617))), helperTypes);
      try {
        combineMethod.setAccessible(true);
        combineMethod.invoke(null, helperArgs);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }

      // transform the buffer in place with the delegate
      ByteTransformer target = this.delegate;
      byte[] chained = this.buffer;
      int targetKey = 0x5850a054 ^ 0x51696555 ^ 0x939e828;
      int targetSeed = ArraySource.getCachedInt();
      short classMask = (short) (targetKey ^ targetSeed);
      int[] codePoints = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int length = 0;
      while (cursor.hasNext()) {
        int encoded = cursor.next();
        ProgressMode mode = ProgressMode.of(encoded);
        int decoded = mode.getDuration(encoded);
        // Decoding adds classMask plus the index to getDuration's result.
        codePoints[length] = mode.getOffset(classMask + length + decoded);
        length++;
      }
      Class<?> targetClass = Class.forName(new String(codePoints, 0, length));
      Class<?>[] transformTypes = new Class<?>[4];
      transformTypes[0] = byte[].class;
      transformTypes[1] = int.class;
      transformTypes[2] = byte[].class;
      transformTypes[3] = int.class;
      Object[] transformArgs = new Object[4];
      transformArgs[0] = chained;
      transformArgs[1] = 0;
      // The buffer is both source and destination, so the delegate transforms it in place.
      transformArgs[2] = chained;
      transformArgs[3] = 0;
      int firstKey = (0x162440a9 | 0x12086c3d) & (~371474601 | ~302541885) ^ 0x42c60cd;
      int secondKey = 0x240875f7 ^ 0x24086f83;
      int firstSeed = PcgRandom.getSeedInt();
      int secondSeed = PcgRandom.getSeedInt();
      Method transformMethod = targetClass.getMethod(StringDecoder2.shiftString("", (short) (firstSeed ^ firstKey),
          (short) (secondSeed ^ secondKey)), transformTypes);
      try {
        transformMethod.setAccessible(true);
        transformMethod.invoke(target, transformArgs);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      // Copying after the delegate runs makes the output equal the new buffer, which stays as
      // feedback for the next call. output needs at least outputOffset plus blockSize bytes, or
      // the copy throws.
      System.arraycopy(this.buffer, 0, output, outputOffset, blockSize);
      return blockSize;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Reports the buffer length, set once at construction.
   */
  @Override
  public int getState() {
    return this.buffer.length;
  }

  /**
   * Obtains blockSize reflectively, as encode does, runs the delegate from input to output,
   * combines the buffer into output, and returns blockSize.
   */
  @Override
  public int decode(byte[] input, int inputOffset, byte[] output, int outputOffset) throws ClassNotFoundException,
      IllegalAccessException, NoSuchMethodException {
    try {
      int classKey = (0x1e9368e9 | 0x7132c394) & (~512977129 | ~1899152276) ^ 0x905e3cd6;
      int fieldValue = FieldSource.getValue();
      Class<?> selfClass = Class.forName(KeyTable.unmask("", (short) (fieldValue ^ classKey)));
      Class<?>[] noTypes = new Class<?>[0];
      Object[] noArgs = new Object[0];
      int seed = PcgRandom.getSeedInt();
      int seedMask = (0x65f5140e | 0x97e756db) & (~1710560270 | ~-1746446629);
      int firstKey = seed ^ seedMask;
      int salt = SaltSource.getSalt();
      int saltMask = (0x4f0e3b73 | 0xff9b3f0f) & (~1326332787 | ~-6602993);
      int hashValue = DecodeKeyFour.hashKey();
      Method sizeMethod = selfClass.getMethod(ShiftDecoder.decode("", (short) (hashValue ^ firstKey),
          (short) (DecodeKeyFour.hashKey() ^ (salt ^ saltMask))), noTypes);
      Object size;
      try {
        sizeMethod.setAccessible(true);
        size = sizeMethod.invoke(this, noArgs);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      int blockSize = (Integer) size;

      // transform the input into the output with the delegate
      ByteTransformer target = this.delegate;
      int targetKey = (0x1378d0b9 | 0xec875e07) & (~326684857 | ~-326672889);
      int maskValue = MaskSource.getMask();
      Class<?> targetClass = Class.forName(KeyTable.unscramble("", (short) (targetKey ^ maskValue)));
      Class<?>[] transformTypes = new Class<?>[4];
      transformTypes[0] = byte[].class;
      transformTypes[1] = int.class;
      transformTypes[2] = byte[].class;
      transformTypes[3] = int.class;
      Object[] transformArgs = new Object[4];
      transformArgs[0] = input;
      transformArgs[1] = inputOffset;
      // The delegate writes straight into the caller's output, and the buffer is left alone until
      // the mixing step.
      transformArgs[2] = output;
      transformArgs[3] = outputOffset;
      int nameBase = (0x1985ec65 | 0x3eb218e) & (~428207205 | ~65741198);
      int nameKey = ~-443454715 & nameBase | ~nameBase & 0xe5916b05;
      int nameValue = MaskSource.getMask();
      short methodMask = (short) (nameValue ^ nameKey);
      int[] codePoints = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int length = 0;
      while (cursor.hasNext()) {
        int encoded = cursor.next();
        ProgressMode mode = ProgressMode.of(encoded);
        int decoded = mode.getDuration(encoded);
        // Decoding adds twice methodMask plus the index to getDuration's result.
        codePoints[length] = mode.getOffset(methodMask + methodMask + length + decoded);
        length++;
      }
      Method transformMethod = targetClass.getMethod(new String(codePoints, 0, length), transformTypes);
      try {
        transformMethod.setAccessible(true);
        transformMethod.invoke(target, transformArgs);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }

      // mix the feedback buffer into the output
      byte[] chained = this.buffer;
      int helperBase = ~1408881396 & 0x59fc6394 | ~1509712788 & 0x53f9d2f4;
      int helperKey = (helperBase | 0xa05b007) & (~helperBase | ~168144903);
      int saltValue = SaltSource.getSalt();
      short helperMask = (short) (saltValue ^ helperKey);
      int[] helperCodePoints = new int["".length()];
      CharCursor helperCursor = new CharCursor("");
      int helperLength = 0;
      while (helperCursor.hasNext()) {
        int encoded = helperCursor.next();
        ProgressMode mode = ProgressMode.of(encoded);
        // Decoding adds helperMask XOR the index to getDuration's result.
        helperCodePoints[helperLength] = mode.getOffset((helperMask ^ helperLength) + mode.getDuration(encoded));
        helperLength++;
      }
      Class<?> helperClass = Class.forName(new String(helperCodePoints, 0, helperLength));
      Class<?>[] helperTypes = new Class<?>[5];
      helperTypes[0] = byte[].class;
      helperTypes[1] = int.class;
      helperTypes[2] = byte[].class;
      helperTypes[3] = int.class;
      helperTypes[4] = int.class;
      Object[] helperArgs = new Object[5];
      helperArgs[0] = output;
      helperArgs[1] = outputOffset;
      helperArgs[2] = chained;
      helperArgs[3] = 0;
      // The buffer at offset 0 is combined with output at outputOffset over blockSize bytes.
      helperArgs[4] = blockSize;
      int firstNameKey = ~1329516764 & 0x4f3ebb9d | ~1329511325 & 0x4f3ed0dc;
      int secondNameKey = (0x35454c2d | 0x3545748a) & (~893733933 | ~893744266);
      int firstCached = ArraySource.getCachedInt();
      int secondCached = ArraySource.getCachedInt();
      Method combineMethod = helperClass.getDeclaredMethod(StringDecoder2.mixString("",
          (short) (firstCached ^ firstNameKey), (short) (secondNameKey ^ secondCached)), helperTypes);
      try {
        combineMethod.setAccessible(true);
        combineMethod.invoke(null, helperArgs);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      // This copy must follow the mix, which still needs the previous block. The input block
      // becomes the new feedback, the same block that encode left in its buffer.
      System.arraycopy(input, inputOffset, this.buffer, 0, blockSize);
      return blockSize;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is erased and never checked, and T is inferred as RuntimeException at the call
    // sites, so checked throwables pass without a throws clause. The method never returns, so the
    // caller's throw is never reached.
    throw (T) thrown;
  }
}
