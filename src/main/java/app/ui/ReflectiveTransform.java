/*
 * Keyed transform over a pair of words. The constructor expands a seed into a table of round keys.
 * encode runs one add-rotate-xor round per table entry over two words read from an input buffer,
 * and decode applies the inverse steps in reverse table order. Almost every helper (word loading,
 * word storing, both rotations) is reached through reflection, using class and method names built
 * at run time by character loops and decoder calls. The shared KeyState supplies the word size,
 * round count, accepted seed lengths and both rotation amounts. The result table is the only
 * mutable state the rounds read, and reset overwrites it in place.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Arrays;

public class ReflectiveTransform implements ByteTransformer
{public final KeyState state;
  /**
   * Round-key table built once by the constructor. Its length sets how many rounds encode and
   * decode run; decode reads it from the last index down to 0.
   */
  public final int[] result;

  /**
   * Builds the round-key table by reflectively invoking a one-argument byte[] method on this
   * instance. state must already be assigned before that call, so any instance method invoked here
   * can read the word size, round count and rotations. Any exception thrown inside the invoked
   * method reaches the caller unwrapped.
   */
  public ReflectiveTransform(byte[] seed, KeyState state) throws Throwable
  {this.state = state;

    /* Resolve the table builder through decoded class and method names */
    int firstMask = AlphaSalt.value() ^ 0xc056a0eb;
    int secondMask = BetaSalt.value() ^ 0xded8192;
    short classKey = (short)(GammaSalt.value() ^ firstMask);
    short classOffset = (short)(GammaSalt.value() ^ secondMask);

    // Scratch buffer for the code points of the class name. classLength counts the filled slots,
    // so the String below uses only that prefix.
    int[] classChars = new int["".length()];
    CharCursor classCursor = new CharCursor("");
    int classLength = 0;

    while (classCursor.hasNext())
    {int c = classCursor.next();
      CharCodec codec = CharCodec.forChar(c);
      // Each output code point depends on its position: the running index classLength is added to
      // the key and offset, so equal input characters at different positions yield different
      // results.
      classChars[classLength] = codec.fromValue(classKey + classLength + codec.toValue(c) + classOffset);
      classLength++;}

    Class<?> clazz = Class.forName(new String(classChars, 0, classLength));

    short methodKey = (short)(AlphaSalt.value() ^ 0x3664);

    int[] methodChars = new int["".length()];
    CharCursor methodCursor = new CharCursor("");
    int methodLength = 0;

    while (methodCursor.hasNext())
    {int c = methodCursor.next();
      CharCodec codec = CharCodec.forChar(c);
      methodChars[methodLength] = codec.fromValue(methodKey + methodLength + codec.toValue(c));
      methodLength++;}

    // Resolved with getDeclaredMethod, which also finds private methods. That is why
    // setAccessible(true) is called before the invoke.
    Method buildMethod = clazz.getDeclaredMethod(new String(methodChars, 0, methodLength), new Class[]{byte[].class});
    Object built;

    try
    {buildMethod.setAccessible(true);
      // The method is invoked on this, so the reflective call succeeds only if the resolved class
      // is this class or one of its supertypes. Otherwise Method.invoke throws
      // IllegalArgumentException, which is not caught here.
      built = buildMethod.invoke(this, new Object[]{seed});}
    catch (InvocationTargetException e)
    {throw e.getCause();}

    // The cast fails with ClassCastException if the invoked method returns anything other than an
    // int array.
    result = (int[])built;}

  /**
   * Expands the seed into round keys. It first asks state, through a reflective no-argument call,
   * for an int array of accepted seed lengths. If seed.length equals any entry, the key schedule
   * is built and returned at once. If no entry matches, it throws IllegalArgumentException whose
   * message includes that array. Duplicate entries change nothing, because the first match
   * returns.
   */
  private int[] buildResult(byte[] seed) throws Throwable
  {int ownerMask = BetaSalt.value() ^ 0xf21244ca;
    short ownerKey = (short)(EpsilonSalt.value() ^ ownerMask);
    short ownerStep = (short)(EpsilonSalt.value() ^ 0x6e4d);

    int[] ownerChars = new int["".length()];
    CharCursor ownerCursor = new CharCursor("");
    int ownerLength = 0;

    while (ownerCursor.hasNext())
    {int c = ownerCursor.next();
      CharCodec codec = CharCodec.forChar(c);
      ownerChars[ownerLength] = codec.fromValue((ownerLength * ownerStep ^ ownerKey) + codec.toValue(c));
      ownerLength++;}

    Class<?> clazz = Class.forName(new String(ownerChars, 0, ownerLength));
    // A public method found with getMethod and called with no arguments on state. Its int array
    // result is the list of accepted seed lengths scanned below.
    Method buildMethod = clazz.getMethod(NameDecoder.decodePair("", (short)(DeltaSalt.value() ^ 0xffffa031),
                                                                (short)(DeltaSalt.value() ^ 0xffff80be)), new Class[]{});

    int[] combined;

    try
    {buildMethod.setAccessible(true);
      combined = (int[])buildMethod.invoke(state, new Object[]{});}
    catch (InvocationTargetException e)
    {throw e.getCause();}

    for (int i = 0, len = combined.length; i < len; i++)
    {int partSize = combined[i];

      // Only an exact length match proceeds. For example, a 16-byte seed is accepted only if 16
      // appears in combined.
      if (seed.length == partSize)
      {int partLength = state.wordSize;

        // Number of whole words in the seed. With wordSize 4 and a 16-byte seed, n is 4. Any
        // trailing bytes beyond n words are ignored.
        int n = seed.length / partLength;
        // The table holds rounds + n - 2 entries, so a larger seed gives more entries. The
        // schedule loop below fills every slot after index 0.
        int[] split = new int[state.rounds + n - 2];

        /* The first table entry is taken from the last block of the seed */
        Class<?> loaderClass = Class.forName(FileUtil.unshiftChars("", (short)(DeltaSalt.value() ^ 0xffff83fa)));
        Method loadMethod = loaderClass.getDeclaredMethod(LabelDecoder.decodePair("", (short)(AlphaSalt.value() ^ 0x201c),
                                                                                  (short)(AlphaSalt.value() ^ 0x1085)),
                                                          new Class[]{byte[].class, int.class, int.class});

        try
        {loadMethod.setAccessible(true);
          // Invoked with a null target, so the loader must be static. It reads one word of length
          // partLength starting at byte (n - 1) * partLength, which is the seed's last word; with
          // n 4 and wordSize 4 that is offset 12.
          split[0] = (Integer)loadMethod.invoke(null, new Object[]{seed, (n - 1) * partLength, partLength});}
        catch (InvocationTargetException e)
        {throw e.getCause();}

        /* Load the remaining seed blocks in reverse order */
        int[] blockIds = new int[n];

        // Fills blockIds[0..n-2] with the remaining words, from the second-to-last word back to
        // the first. With n 4 and wordSize 4 the offsets are 8, 4 and 0. blockIds[n-1] stays 0
        // until the schedule loop writes it.
        for (int j = 0; j < n - 1; j++)
        {Class<?> blockClass = Class.forName(KeyTable.unscramble("", (short)(AlphaSalt.value() ^ 0x4e7a)));
          short blockKey = (short)(EpsilonSalt.value() ^ 0x486f);
          short blockOffset = (short)(EpsilonSalt.value() ^ 0x5ffc);

          int[] blockChars = new int["".length()];
          CharCursor blockCursor = new CharCursor("");
          int blockLength = 0;

          while (blockCursor.hasNext())
          {int c = blockCursor.next();
            CharCodec codec = CharCodec.forChar(c);
            blockChars[blockLength] = codec.fromValue(codec.toValue(c) - (blockKey + blockLength) - blockOffset);
            blockLength++;}

          Method blockMethod = blockClass.getDeclaredMethod(new String(blockChars, 0, blockLength),
                                                            new Class[]{byte[].class, int.class, int.class});

          try
          {blockMethod.setAccessible(true);
            blockIds[j] = (Integer)blockMethod.invoke(null, new Object[]{seed, (n - j - 2) * partLength, partLength});}
          catch (InvocationTargetException e)
          {throw e.getCause();}}

        /* Build each table entry from the previous one and the rotated seed blocks */
        for (int idx = 0, len2 = split.length - 1; idx < len2; idx++)
        {int blockId = (idx + n - 1) % n;
          int seedValue = blockIds[idx % n];
          int blockSize = state.firstRotation;

          short rotateKey = (short)(DeltaSalt.value() ^ 0xffffe6be);

          int[] rotateChars = new int["".length()];
          CharCursor rotateCursor = new CharCursor("");
          int rotateLength = 0;

          while (rotateCursor.hasNext())
          {int c = rotateCursor.next();
            CharCodec codec = CharCodec.forChar(c);
            rotateChars[rotateLength] = codec.fromValue(rotateKey + rotateKey + rotateKey + rotateLength + codec.toValue(c));
            rotateLength++;}

          Class<?> rotateClass = Class.forName(new String(rotateChars, 0, rotateLength));
          Method computeMethod = rotateClass.getDeclaredMethod(KeyTable.decode("", (short)(AlphaSalt.value() ^ 0x20ac)),
                                                               new Class[]{int.class, int.class});
          int rotated;

          try
          {computeMethod.setAccessible(true);
            // Invoked on this with the stored word and state.firstRotation, mirroring the first
            // half of an encode round.
            rotated = (Integer)computeMethod.invoke(this, new Object[]{seedValue, blockSize});}
          catch (InvocationTargetException e)
          {throw e.getCause();}

          // Same form as encode's right-word update, with the step index idx used in place of a
          // round key.
          blockIds[blockId] = (rotated + split[idx]) ^ idx;

          int next = idx + 1;
          int previous = split[idx];
          int shift = state.secondRotation;

          short mixKey = (short)(ZetaSalt.value() ^ 0xffffd8ed);
          short mixStep = (short)(ZetaSalt.value() ^ 0xffffc77a);

          int[] mixChars = new int["".length()];
          CharCursor mixCursor = new CharCursor("");
          int mixLength = 0;

          while (mixCursor.hasNext())
          {int c = mixCursor.next();
            CharCodec codec = CharCodec.forChar(c);
            mixChars[mixLength] = codec.fromValue(codec.toValue(c) - (mixLength * mixStep ^ mixKey));
            mixLength++;}

          Class<?> mixClass = Class.forName(new String(mixChars, 0, mixLength));
          Method mixMethod = mixClass.getDeclaredMethod(KeyTable.unmask("", (short)(EtaSalt.value() ^ 0x6bd9)),
                                                        new Class[]{int.class, int.class});
          int mixed;

          try
          {mixMethod.setAccessible(true);
            // Invoked on this with the previous table entry and state.secondRotation, mirroring
            // the second half of an encode round.
            mixed = (Integer)mixMethod.invoke(this, new Object[]{previous, shift});}
          catch (InvocationTargetException e)
          {throw e.getCause();}

          // Each new entry depends on the previous entry and on the word just written to the ring,
          // so entries must be produced strictly in index order.
          split[next] = blockIds[blockId] ^ mixed;}

        return split;}}

    // Builds the error message for a seed whose length matches none of the accepted lengths.
    short messageKey = (short)(ZetaSalt.value() ^ 0xffff9a53);

    int[] messageChars = new int["".length()];
    CharCursor messageCursor = new CharCursor("");
    int messageLength = 0;

    while (messageCursor.hasNext())
    {int c = messageCursor.next();
      CharCodec codec = CharCodec.forChar(c);
      messageChars[messageLength] = codec.fromValue(messageKey + messageKey + messageLength + codec.toValue(c));
      messageLength++;}

    StringBuilder builder = new StringBuilder();
    // The accepted lengths are appended with Arrays.toString, so the message shows them in the
    // order state returned them.
    String message = builder.append(new String(messageChars, 0, messageLength))
                            .append(Arrays.toString(combined))
                            .append(StringUtil2.decodeString("", (short)(AlphaSalt.value() ^ 0x04a5)))
                            .toString();

    throw new IllegalArgumentException(message);}

  /**
   * Computes -1 - ((-1 - a) & (-1 - b)), which equals a | b, joining the left-shifted bits with
   * the wrapped-around high bits. With wordSize 4, x 0x80000001 and bits 1, this gives 0x00000002
   * | 0x00000001 = 0x00000003. With bits 0, Java masks the shift count 32 to 0, so the result is
   * x.
   */
  private int rotateLeft(final int x, final int bits)
  {return -1 - ((-1 - (x << bits)) & (-1 - (x >>> (state.wordSize * 8 - bits))));}

  /**
   * Rotates x right within a word of wordSize bytes: s holds the shifted-down bits and t the bits
   * that wrap to the top.
   */
  private int rotateRight(final int x, final int bits)
  {int s = x >>> bits;
    int t = x << (state.wordSize * 8 - bits);

    // s + t - (s & t) equals s | t. With wordSize 4, x 0x00000003 and bits 1, s is 0x00000001 and
    // t is 0x80000000, giving 0x80000001, the inverse of the rotateLeft example.
    return s + t - (s & t);}

  /**
   * Scrambles the key table in place by XORing each entry with a fresh SecureRandom int. Any later
   * encode or decode then uses the altered keys.
   */
  @Override
  public void reset()
  {SecureRandom random = new SecureRandom();

    // seed is declared in the loop header but only holds the current entry before it is
    // overwritten.
    for (int i = 0, len = result.length, seed; i < len; i++)
    {seed = result[i];
      result[i] = seed ^ random.nextInt();}}

  /**
   * Transforms two words read from buf at bufOffset, writes them to hash at hashOffset, and
   * returns the number of bytes written, which is two words. Every failure, checked or not, is
   * rethrown through sneakyThrow without wrapping.
   */
  @Override
  public int encode(final byte[] buf, final int bufOffset, final byte[] hash, int hashOffset) throws
                                                                                                 ClassNotFoundException,
                                                                                                 IllegalAccessException,
                                                                                                 NoSuchMethodException
  {try
    {int partLength = state.wordSize;

      /* Read the two input words */
      short loadKey = (short)(GammaSalt.value() ^ 0xffff9693);

      int[] loadChars = new int["".length()];
      CharCursor loadCursor = new CharCursor("");
      int loadLength = 0;

      while (loadCursor.hasNext())
      {int c = loadCursor.next();
        CharCodec codec = CharCodec.forChar(c);
        loadChars[loadLength] = codec.fromValue(loadKey + loadKey + loadKey + loadLength + codec.toValue(c));
        loadLength++;}

      Class<?> loaderClass = Class.forName(new String(loadChars, 0, loadLength));
      Class[] loadParams = new Class[3];
      loadParams[0] = byte[].class;
      loadParams[1] = int.class;
      // The index is computed from a salt. The three-element array must still end up with
      // int.class in each slot for the lookup below to match a (byte[], int, int) method.
      loadParams[ThetaSalt.value() ^ 0xb095506b] = int.class;
      // The array length is computed from a salt. Writing loadArgs[2] below throws
      // ArrayIndexOutOfBoundsException unless it is at least 3.
      Object[] loadArgs = new Object[ZetaSalt.value() ^ 0xd3f9babd];
      loadArgs[0] = buf;
      loadArgs[1] = bufOffset;
      loadArgs[2] = partLength;

      Method loadMethod = loaderClass.getDeclaredMethod(KeyTable.decode("", (short)(ThetaSalt.value() ^ 0x105d)), loadParams);
      int left;

      try
      {loadMethod.setAccessible(true);
        // The static loader returns the first word, read from bufOffset with length partLength.
        left = (Integer)loadMethod.invoke(null, loadArgs);}
      catch (InvocationTargetException e)
      {throw e.getCause();}

      // The second word starts right after the first, so buf must hold at least 2 * wordSize bytes
      // from bufOffset.
      int offset = bufOffset + partLength;

      short secondKey = (short)(ZetaSalt.value() ^ 0xffffa561);
      short secondStep = (short)(ZetaSalt.value() ^ 0xffffb50e);

      int[] secondChars = new int["".length()];
      CharCursor secondCursor = new CharCursor("");
      int secondLength = 0;

      while (secondCursor.hasNext())
      {int c = secondCursor.next();
        CharCodec codec = CharCodec.forChar(c);
        secondChars[secondLength] = codec.fromValue(codec.toValue(c) - (secondLength * secondStep ^ secondKey));
        secondLength++;}

      Class<?> secondClass = Class.forName(new String(secondChars, 0, secondLength));
      short secondNameKey = (short)(GammaSalt.value() ^ 0xffff95ba);

      int[] secondNameChars = new int["".length()];
      CharCursor secondNameCursor = new CharCursor("");
      int secondNameLength = 0;

      while (secondNameCursor.hasNext())
      {int c = secondNameCursor.next();
        CharCodec codec = CharCodec.forChar(c);
        secondNameChars[secondNameLength] = codec.fromValue(codec.toValue(c) - (secondNameKey + secondNameKey + secondNameKey + secondNameLength));
        secondNameLength++;}

      Method secondMethod = secondClass.getDeclaredMethod(new String(secondNameChars, 0, secondNameLength),
                                                          new Class[]{byte[].class, int.class, int.class});
      int right;

      try
      {secondMethod.setAccessible(true);
        right = (Integer)secondMethod.invoke(null, new Object[]{buf, offset, partLength});}
      catch (InvocationTargetException e)
      {throw e.getCause();}

      /* One round per table entry */
      for (int i = 0, len = result.length; i < len; i++)
      {int roundKey = result[i];
        int firstShift = state.firstRotation;

        Class<?> firstClass = Class.forName(FileUtil.shiftChars("", (short)(DeltaSalt.value() ^ 0xffffd8c1)));
        Method firstMethod = firstClass.getDeclaredMethod(StringUtil2.decodeString("", (short)(AlphaSalt.value() ^ 0x5e5b)),
                                                          new Class[]{int.class, int.class});
        int rotated;

        try
        {firstMethod.setAccessible(true);
          // Invoked on this with the current right word and state.firstRotation. Its result feeds
          // the addition below.
          rotated = (Integer)firstMethod.invoke(this, new Object[]{right, firstShift});}
        catch (InvocationTargetException e)
        {throw e.getCause();}

        // The addition wraps modulo 2^32 like any Java int sum. decode undoes it by XORing with
        // roundKey and then subtracting left.
        right = (rotated + left) ^ roundKey;

        int secondShift = state.secondRotation;
        short mixKey = (short)(ThetaSalt.value() ^ 0x58b6);
        short mixOffset = (short)(ThetaSalt.value() ^ 0x2ad3);

        int[] mixChars = new int["".length()];
        CharCursor mixCursor = new CharCursor("");
        int mixLength = 0;

        while (mixCursor.hasNext())
        {int c = mixCursor.next();
          CharCodec codec = CharCodec.forChar(c);
          mixChars[mixLength] = codec.fromValue(mixKey + mixLength + codec.toValue(c) - mixOffset);
          mixLength++;}

        Class<?> mixClass = Class.forName(new String(mixChars, 0, mixLength));
        short mixNameKey = (short)(EtaSalt.value() ^ 0x5af9);

        int[] mixNameChars = new int["".length()];
        CharCursor mixNameCursor = new CharCursor("");
        int mixNameLength = 0;

        while (mixNameCursor.hasNext())
        {int c = mixNameCursor.next();
          CharCodec codec = CharCodec.forChar(c);
          short[] table = KeyTable.TABLE;
          short tableValue = table[mixNameLength % table.length];
          mixNameChars[mixNameLength] = codec.fromValue(((mixNameKey + mixNameKey + mixNameLength) ^ tableValue) + codec.toValue(c));
          mixNameLength++;}

        Method mixMethod = mixClass.getDeclaredMethod(new String(mixNameChars, 0, mixNameLength), new Class[]{int.class, int.class});
        int mixed;

        try
        {mixMethod.setAccessible(true);
          // Invoked on this with the old left word and state.secondRotation. right already holds
          // this round's new value, so the order of the two updates matters.
          mixed = (Integer)mixMethod.invoke(this, new Object[]{left, secondShift});}
        catch (InvocationTargetException e)
        {throw e.getCause();}

        // XORing with the new right lets decode recover the mixed value as left ^ right before it
        // touches right.
        left = mixed ^ right;}

      /* Write both words to the output */
      Class<?> storeClass = Class.forName(StringDecoder.decode("", (short)(AlphaSalt.value() ^ 0x6f66)));
      short storeKey = (short)(GammaSalt.value() ^ 0xfffff2c5);
      short storeOffset = (short)(GammaSalt.value() ^ 0xffffc2de);

      int[] storeChars = new int["".length()];
      CharCursor storeCursor = new CharCursor("");
      int storeLength = 0;

      while (storeCursor.hasNext())
      {int c = storeCursor.next();
        CharCodec codec = CharCodec.forChar(c);
        storeChars[storeLength] = codec.fromValue(codec.toValue(c) - (storeKey + storeLength) + storeOffset);
        storeLength++;}

      Method storeMethod = storeClass.getDeclaredMethod(new String(storeChars, 0, storeLength),
                                                        new Class[]{int.class, byte[].class, int.class, int.class});

      try
      {storeMethod.setAccessible(true);
        // Writes the final left word to hash at hashOffset using a static store method that takes
        // (value, array, offset, length).
        storeMethod.invoke(null, new Object[]{left, hash, hashOffset, partLength});}
      catch (InvocationTargetException e)
      {throw e.getCause();}

      // The right word goes immediately after the left one in the output.
      hashOffset += partLength;

      Class<?> finalClass = Class.forName(ApkUtils.decodePair("", (short)(AlphaSalt.value() ^ 0x6782),
                                                              (short)(AlphaSalt.value() ^ 0x11d7)));
      short finalKey = (short)(ThetaSalt.value() ^ 0x73e6);

      int[] finalChars = new int["".length()];
      CharCursor finalCursor = new CharCursor("");
      int finalLength = 0;

      while (finalCursor.hasNext())
      {int c = finalCursor.next();
        CharCodec codec = CharCodec.forChar(c);
        finalChars[finalLength] = codec.fromValue(finalKey + finalLength + codec.toValue(c));
        finalLength++;}

      Method finalMethod = finalClass.getDeclaredMethod(new String(finalChars, 0, finalLength),
                                                        new Class[]{int.class, byte[].class, int.class, int.class});

      try
      {finalMethod.setAccessible(true);
        finalMethod.invoke(null, new Object[]{right, hash, hashOffset, partLength});}
      catch (InvocationTargetException e)
      {throw e.getCause();}

      // Always two words. With wordSize 4 that is 8 bytes.
      return partLength * 2;}
    catch (Throwable thrown)
    {throw sneakyThrow(thrown);}}

  /**
   * Reports stateSize taken directly from the shared KeyState.
   */
  @Override
  public int getState()
  {return state.stateSize;}

  /**
   * Inverse of encode: reads two words from buf at offset, undoes each round from the last table
   * entry to the first, and writes the two recovered words to hash. It returns two words' worth of
   * bytes and rethrows failures unwrapped, the same as encode.
   */
  @Override
  public int decode(final byte[] buf, int offset, final byte[] hash, int hashOffset) throws
                                                                                       ClassNotFoundException,
                                                                                       IllegalAccessException,
                                                                                       NoSuchMethodException
  {try
    {int partSize = state.wordSize;

      /* Read the two input words */
      int firstMask = ZetaSalt.value() ^ 0xd3f98530;
      int secondMask = ThetaSalt.value() ^ 0xb0953aed;
      int firstSalt = ThetaSalt.value();
      int secondSalt = ThetaSalt.value();

      Class<?> loaderClass = Class.forName(StringDecoder.decodePair("", (short)(firstMask ^ firstSalt),
                                                                    (short)(secondMask ^ secondSalt)));
      Class[] loadParams = new Class[3];
      loadParams[0] = byte[].class;
      loadParams[1] = int.class;
      // Slot index computed from a salt. The lookup below needs all three parameter slots filled
      // to match a (byte[], int, int) signature.
      loadParams[BetaSalt.value() ^ 0xf2126ece] = int.class;
      Object[] loadArgs = new Object[]{buf, offset, partSize};

      int nameMask = ThetaSalt.value() ^ 0xb0956cce;
      int nameSalt = AlphaSalt.value();
      Method loadMethod = loaderClass.getDeclaredMethod(NameDecoder.decode("", (short)(nameSalt ^ nameMask)), loadParams);
      int left;

      try
      {loadMethod.setAccessible(true);
        left = (Integer)loadMethod.invoke(null, loadArgs);}
      catch (InvocationTargetException e)
      {throw e.getCause();}

      // Moves to the second input word, mirroring encode's layout of the left word first and the
      // right word next.
      offset += partSize;

      Class<?> rightClass = Class.forName(StringDecoder.decode("", (short)(DeltaSalt.value() ^ 0xffffd9c5)));
      short rightKey = (short)(EpsilonSalt.value() ^ 0x4bf0);
      short rightOffset = (short)(EpsilonSalt.value() ^ 0x491d);

      int[] rightChars = new int["".length()];
      CharCursor rightCursor = new CharCursor("");
      int rightLength = 0;

      while (rightCursor.hasNext())
      {int c = rightCursor.next();
        CharCodec codec = CharCodec.forChar(c);
        rightChars[rightLength] = codec.fromValue(codec.toValue(c) - (rightKey + rightLength) + rightOffset);
        rightLength++;}

      Method rightMethod = rightClass.getDeclaredMethod(new String(rightChars, 0, rightLength),
                                                        new Class[]{byte[].class, int.class, int.class});
      int right;

      try
      {rightMethod.setAccessible(true);
        right = (Integer)rightMethod.invoke(null, new Object[]{buf, offset, partSize});}
      catch (InvocationTargetException e)
      {throw e.getCause();}

      /* Undo the rounds, last table entry first */
      for (int len = result.length - 1; len >= 0; len--)
      {int secondShift = state.secondRotation;

        Class<?> unmixClass = Class.forName(ApkUtils.decodePair("", (short)(ThetaSalt.value() ^ 0x4f9d),
                                                                (short)(ThetaSalt.value() ^ 0x357a)));
        short unmixKey = (short)(EtaSalt.value() ^ 0x22e7);

        int[] unmixChars = new int["".length()];
        CharCursor unmixCursor = new CharCursor("");
        int unmixLength = 0;

        while (unmixCursor.hasNext())
        {int c = unmixCursor.next();
          CharCodec codec = CharCodec.forChar(c);
          unmixChars[unmixLength] = codec.fromValue(unmixKey + unmixLength + codec.toValue(c));
          unmixLength++;}

        Method unmixMethod = unmixClass.getDeclaredMethod(new String(unmixChars, 0, unmixLength), new Class[]{int.class, int.class});

        try
        {unmixMethod.setAccessible(true);
          // Reverses encode's last step: left ^ right recovers the mixed value, and the method
          // invoked with secondRotation must undo the mix applied in encode for the old left word
          // to come back.
          left = (Integer)unmixMethod.invoke(this, new Object[]{left ^ right, secondShift});}
        catch (InvocationTargetException e)
        {throw e.getCause();}

        int roundKey = result[len];
        // Reverses encode's right-word update: (roundKey ^ right) - left recovers the rotated
        // value. For example, with left 5, roundKey 0x10 and a rotated value of 3, encode stored
        // (3 + 5) ^ 0x10 = 0x18, and here (0x10 ^ 0x18) - 5 = 3.
        int unrotated = (roundKey ^ right) - left;
        int firstShift = state.firstRotation;

        short unrotateKey = (short)(ZetaSalt.value() ^ 0xffffbf35);
        short unrotateStep = (short)(ZetaSalt.value() ^ 0xffffa5d8);

        int[] unrotateChars = new int["".length()];
        CharCursor unrotateCursor = new CharCursor("");
        int unrotateLength = 0;

        while (unrotateCursor.hasNext())
        {int c = unrotateCursor.next();
          CharCodec codec = CharCodec.forChar(c);
          unrotateChars[unrotateLength] = codec.fromValue((unrotateLength * unrotateStep ^ unrotateKey) + codec.toValue(c));
          unrotateLength++;}

        Class<?> unrotateClass = Class.forName(new String(unrotateChars, 0, unrotateLength));
        short unrotateNameKey = (short)(GammaSalt.value() ^ 0xffffa219);
        short unrotateNameStep = (short)(GammaSalt.value() ^ 0xffffd4c7);

        int[] unrotateNameChars = new int["".length()];
        CharCursor unrotateNameCursor = new CharCursor("");
        int unrotateNameLength = 0;

        while (unrotateNameCursor.hasNext())
        {int c = unrotateNameCursor.next();
          CharCodec codec = CharCodec.forChar(c);
          short[] table = KeyTable.TABLE;
          short tableValue = table[unrotateNameLength % table.length];
          unrotateNameChars[unrotateNameLength] = codec.fromValue(((unrotateNameKey + unrotateNameKey + unrotateNameLength * unrotateNameStep) ^ tableValue) + codec.toValue(c));
          unrotateNameLength++;}

        Method unrotateMethod = unrotateClass.getDeclaredMethod(new String(unrotateNameChars, 0, unrotateNameLength),
                                                                new Class[]{int.class, int.class});

        try
        {unrotateMethod.setAccessible(true);
          // Undoing the first rotation restores the right word as it was before this round. The
          // next iteration then uses the earlier table entry.
          right = (Integer)unrotateMethod.invoke(this, new Object[]{unrotated, firstShift});}
        catch (InvocationTargetException e)
        {throw e.getCause();}}

      /* Write both words to the output */
      short storeKey = (short)(EpsilonSalt.value() ^ 0x6405);

      int[] storeChars = new int["".length()];
      CharCursor storeCursor = new CharCursor("");
      int storeLength = 0;

      while (storeCursor.hasNext())
      {int c = storeCursor.next();
        CharCodec codec = CharCodec.forChar(c);
        storeChars[storeLength] = codec.fromValue(codec.toValue(c) - (storeKey ^ storeLength));
        storeLength++;}

      Class<?> storeClass = Class.forName(new String(storeChars, 0, storeLength));
      short storeNameKey = (short)(EtaSalt.value() ^ 0x5701);
      short storeNameStep = (short)(EtaSalt.value() ^ 0x6c72);

      int[] storeNameChars = new int["".length()];
      CharCursor storeNameCursor = new CharCursor("");
      int storeNameLength = 0;

      while (storeNameCursor.hasNext())
      {int c = storeNameCursor.next();
        CharCodec codec = CharCodec.forChar(c);
        short[] table = KeyTable.TABLE;
        short tableValue = table[storeNameLength % table.length];
        storeNameChars[storeNameLength] = codec.fromValue(codec.toValue(c) - ((storeNameLength * storeNameStep + storeNameKey) ^ tableValue));
        storeNameLength++;}

      Method storeMethod = storeClass.getDeclaredMethod(new String(storeNameChars, 0, storeNameLength),
                                                        new Class[]{int.class, byte[].class, int.class, int.class});

      try
      {storeMethod.setAccessible(true);
        // Stores the recovered left word first, in the same layout encode produced.
        storeMethod.invoke(null, new Object[]{left, hash, hashOffset, partSize});}
      catch (InvocationTargetException e)
      {throw e.getCause();}

      // The right word follows directly after the left word.
      hashOffset += partSize;

      Class<?> finalClass = Class.forName(KeyTable.unscramble("", (short)(GammaSalt.value() ^ 0xffff8650)));
      short finalKey = (short)(GammaSalt.value() ^ 0xffffdc39);
      short finalOffset = (short)(GammaSalt.value() ^ 0xffff9d69);

      int[] finalChars = new int["".length()];
      CharCursor finalCursor = new CharCursor("");
      int finalLength = 0;

      while (finalCursor.hasNext())
      {int c = finalCursor.next();
        CharCodec codec = CharCodec.forChar(c);
        finalChars[finalLength] = codec.fromValue(codec.toValue(c) - (finalKey + finalLength) - finalOffset);
        finalLength++;}

      Method finalMethod = finalClass.getDeclaredMethod(new String(finalChars, 0, finalLength),
                                                        new Class[]{int.class, byte[].class, int.class, int.class});

      try
      {finalMethod.setAccessible(true);
        finalMethod.invoke(null, new Object[]{right, hash, hashOffset, partSize});}
      catch (InvocationTargetException e)
      {throw e.getCause();}

      // Always two words, matching encode's return value, so callers can advance by the same
      // amount in either direction.
      return partSize * 2;}
    catch (Throwable thrown)
    {throw sneakyThrow(thrown);}}

  /**
   * Rethrows any Throwable, checked ones included, without wrapping: the unchecked cast to T lets
   * the compiler accept it. The RuntimeException return type lets callers write throw
   * sneakyThrow(...), but no value is ever returned.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T
  {throw (T)t;}
}
