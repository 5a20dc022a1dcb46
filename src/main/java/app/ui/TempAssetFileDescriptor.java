/*
 * Wraps an AssetFileDescriptor so that reads can be redirected to a decrypted temporary copy.
 * While useOriginal is true, every getter defers to the superclass. extractAndOpen reads the
 * original bytes, passes them with a key and IV to a decryption method found by reflection, and
 * writes the output to a temp file. It records the file's length, opens it and keeps the stream
 * and descriptor. Once useOriginal is false, getLength, getStartOffset and getParcelFileDescriptor
 * describe the temp file instead. close closes that stream and deletes the file.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TempAssetFileDescriptor extends AssetFileDescriptor {
   /**
    * Set only at the end of a successful extractAndOpen. close treats non-null as proof that a
    * temp file exists to delete.
    */
   public FileInputStream cacheStream;
   /**
    * Absolute path of the temp file. It is set before any bytes are written.
    */
   public String cachePath;
   /**
    * True from construction until extractAndOpen finishes, whether or not extraction succeeded.
    */
   public boolean useOriginal;
   /**
    * getFileDescriptor returns this field whatever useOriginal is, so it yields null until
    * extraction succeeds.
    */
   public FileDescriptor cachedFileDescriptor;
   public long cachedLength;

   public TempAssetFileDescriptor(AssetFileDescriptor source) {
      // Takes descriptor, start offset and length from source, so this object first covers the
      // same byte range.
      super(source.getParcelFileDescriptor(), source.getStartOffset(), source.getLength());
      this.useOriginal = true;
   }

   @Override
   public void close() throws IOException {
      // Closes and deletes only the temp copy. The inherited descriptor is not closed here.
      if (this.cacheStream != null) {
         this.cacheStream.close();
         (new File(this.cachePath)).delete();
      }

   }

   @Override
   public FileInputStream createInputStream() throws IOException {
      // A negative length (unknown) streams the whole parcel descriptor. Otherwise the asset
      // stream is bounded by this object's getStartOffset and getLength, which follow the temp
      // file after extraction.
      return this.getLength() < 0L
         ? new ParcelFileDescriptor.AutoCloseInputStream(this.getParcelFileDescriptor())
         : new AssetFileDescriptor.AutoCloseInputStream(this);
   }

   @Override
   public FileOutputStream createOutputStream() throws IOException {
      // After the inherited call returns, this method always ends by throwing an IOException whose
      // message is built by the loop below.
      super.createOutputStream();
      int seed = PcgRandom.getSeedInt();
      int shiftKey = (seed | 0xdedf2d9) & (~seed | ~233698009);
      int offsetKey = ShiftSeed.get() ^ 0xc056abc1;
      int shiftSeed = MaskSeed.get();
      short shift = (short)((shiftSeed | shiftKey) & (~shiftSeed | ~shiftKey));
      int offsetSeed = MaskSeed.get();
      short offset = (short)((offsetSeed | offsetKey) & (~offsetSeed | ~offsetKey));
      int[] messageChars = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int length = 0;
      while (cursor.hasNext()) {
         int encoded = cursor.next();
         ProgressMode mode = ProgressMode.of(encoded);
         int value = mode.getDuration(encoded);
         int sum = shift;
         int addend = length;
         // Adds addend to sum using XOR plus shifted carries. For example, sum 5 and addend 3 give
         // partial 6 with carry 2, then 4 with carry 4, then 0 with carry 8, then 8 with carry 0,
         // so the result is 8.
         while (addend != 0) {
            int partial = sum ^ addend;
            addend = (sum & addend) << 1;
            sum = partial;
         }
         messageChars[length] = mode.getOffset(value - sum - offset);
         // Equals length + 1. For length 4 it is 0 + 5 = 5; for length 5 it is 1 + 5 = 6.
         length = (length & 1) + (length | 1);
      }
      String message = new String(messageChars, 0, length);
      throw new IOException(message);
   }

   @Override
   public long getDeclaredLength() {
      // Keeps -1 as -1. Any other declared length is replaced by getLength, which tracks the temp
      // file after extraction.
      long declaredLength = super.getDeclaredLength();
      long unknownLength = -1L;
      if (declaredLength != unknownLength) {
         declaredLength = this.getLength();
      }

      return declaredLength;
   }

   @Override
   public FileDescriptor getFileDescriptor() {
      return this.cachedFileDescriptor;
   }

   @Override
   public long getLength() {
      long length;
      // Before extraction this is the source asset's length; afterwards it is the byte size of the
      // temp file.
      if (this.useOriginal) {
         length = super.getLength();
      } else {
         length = this.cachedLength;
      }

      return length;
   }

   @Override
   public ParcelFileDescriptor getParcelFileDescriptor() {
      ParcelFileDescriptor descriptor;
      // After extraction, each call opens a new read-only descriptor on the temp file, which the
      // caller must close. The result is null if the file is missing or cannot be opened.
      if (this.useOriginal) {
         descriptor = super.getParcelFileDescriptor();
      } else {
         descriptor = null;

         ParcelFileDescriptor opened;
         try {
            File file = new File(this.cachePath);
            opened = descriptor;
            if (file.exists()) {
               opened = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            }
         } catch (Exception e) {
            return descriptor;
         }

         descriptor = opened;
      }

      return descriptor;
   }

   @Override
   public long getStartOffset() {
      long startOffset;
      if (this.useOriginal) {
         startOffset = super.getStartOffset();
      } else {
         // The temp file holds only the decrypted bytes, so reading starts at offset 0.
         startOffset = 0L;
      }

      return startOffset;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // Writes the parcel, then always throws a RuntimeException with a message built by the loop
      // below.
      super.writeToParcel(parcel, flags);
      int parcelMask = 0x45d9df6f ^ 0x57d9aacc;
      int parcelKey = ~-302001817 & parcelMask | ~parcelMask & 0xedffd167;
      int parcelSeed = XorSeed.get();
      short shift = (short)((parcelSeed | parcelKey) & (~parcelSeed | ~parcelKey));
      int[] messageChars = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int length = 0;
      while (cursor.hasNext()) {
         int encoded = cursor.next();
         ProgressMode mode = ProgressMode.of(encoded);
         int addend = mode.getDuration(encoded);
         int total = shift;
         int carry = shift;
         // This loop and the next each add shift, so total reaches three times shift. Length and
         // the decoded value are then added. For example, shift 2, length 1 and value 10 give 6 +
         // 1 + 10 = 17.
         while (carry != 0) {
            int partial = total ^ carry;
            carry = (total & carry) << 1;
            total = partial;
         }
         int nextCarry = shift;
         while (nextCarry != 0) {
            int partial = total ^ nextCarry;
            nextCarry = (total & nextCarry) << 1;
            total = partial;
         }
         int sum = total + length;
         while (addend != 0) {
            int partial = sum ^ addend;
            addend = (sum & addend) << 1;
            sum = partial;
         }
         messageChars[length] = mode.getOffset(sum);
         length = (length & 1) + (length | 1);
      }
      String message = new String(messageChars, 0, length);
      throw new RuntimeException(message);
   }

   /**
    * key and iv are passed unchanged to the decryption method. On return, reads go to the temp
    * copy; on failure an IOException is thrown, yet useOriginal is still cleared.
    */
   public void extractAndOpen(byte[] key, byte[] iv) throws IOException {
      FileOutputStream outputStream = null;
      InputStream decryptedStream = null;
      // Builds the temp-file name prefix, one character per loop pass.
      short prefixShift = (short)(SlotStore.hashKey() ^ (0x58b69c2c ^ 0x58b6ad59));
      int[] prefixChars = new int["".length()];
      CharCursor prefixCursor = new CharCursor("");
      int prefixLength = 0;
      while (prefixCursor.hasNext()) {
         int encoded = prefixCursor.next();
         ProgressMode mode = ProgressMode.of(encoded);
         int addend = mode.getDuration(encoded);
         int sum = prefixShift + prefixLength;
         while (addend != 0) {
            int partial = sum ^ addend;
            addend = (sum & addend) << 1;
            sum = partial;
         }
         prefixChars[prefixLength] = mode.getOffset(sum);
         prefixLength++;
      }
      String prefix = new String(prefixChars, 0, prefixLength);
      int contextMask = (0x23f15c2b | 0x481b234e) & (~603020331 | ~1209738062);
      int contextKey = ~1810500379 & contextMask | ~contextMask & 0x6bea0b1b;
      int contextSeed = PcgRandom.getSeedInt();
      String contextClassName = DecodeUtil.decodeText("", (short)(~contextKey & contextSeed | ~contextSeed & contextKey),
         (short)(PcgRandom.getSeedInt() ^ ((0x7cf5dc8a | 0x6e57ab4a) & (~2096487562 | ~1851239242) ^ 0x12a26533)));

      try {
         // Resolves a class and a static no-argument method by names built at runtime, and calls
         // it to get a Context. If that method throws, the cause is rethrown unwrapped.
         Class contextClass = Class.forName(contextClassName);
         Class[] contextParams = new Class[0];
         Object[] contextArgs = new Object[0];
         int methodKey = (0x246a93fa | 0x57fb028d) & (~610964474 | ~1476067981) ^ 0x7391b374;
         int methodShift = ~21003530 & 0x14052d4 | ~20992724 & 0x1407d0a;
         int keySeed = PairSeed.get();
         int shiftSeed = PairSeed.get();
         String contextMethodName = PairDecoder.decode("", (short)((keySeed | methodKey) & (~keySeed | ~methodKey)),
            (short)((shiftSeed | methodShift) & (~shiftSeed | ~methodShift)));
         Method contextMethod = contextClass.getDeclaredMethod(contextMethodName, contextParams);

         Object context;
         try {
            contextMethod.setAccessible(true);
            context = contextMethod.invoke(null, contextArgs);
         } catch (InvocationTargetException e) {
            throw sneakyThrow(e.getCause());
         }

         // File.createTempFile needs a prefix of at least three characters. A null suffix gives
         // ".tmp", and a null cache directory falls back to the default temp directory.
         // deleteOnExit removes the file when the JVM exits normally.
         File tempFile = File.createTempFile(prefix, (String)null, ((Context)context).getExternalCacheDir());
         tempFile.deleteOnExit();
         // Recording the path before writing lets getParcelFileDescriptor look for the file even
         // if a later step fails.
         this.cachePath = tempFile.getAbsolutePath();
         outputStream = new FileOutputStream(tempFile);
         // The superclass stream reads the original range, because useOriginal is still true and
         // getStartOffset and getLength still defer to the source.
         FileInputStream sourceStream = super.createInputStream();
         String decryptorClassName = AppUtils.shiftChars("",
            (short)(PairSeed.get() ^ ((0x4d8bcf1 | 0x30e19210) & (~81313009 | ~820089360) ^ 0x343933c9)));
         // The decryption class is also found by a name built at runtime.
         Class decryptorClass = Class.forName(decryptorClassName);
         int paramMask = (0x3f6f04b7 | 0x5ddc892b) & (~1064240311 | ~1574734123);
         Class[] decryptorParams = new Class[~1655934367 & paramMask | ~paramMask & 0x62b38d9f];
         int baseMask = 0x4beaf85a ^ 0x63630016;
         int baseKey = ~-680105271 & baseMask | ~baseMask & 0xd7766ac9;
         int stepKey = (0x6acdca2d | 0x95327e76) & (~1791871533 | ~-1791852938);
         int baseSeed = XorSeed.get();
         short base = (short)((baseSeed | baseKey) & (~baseSeed | ~baseKey));
         int stepSeed = XorSeed.get();
         short step = (short)((stepSeed | stepKey) & (~stepSeed | ~stepKey));
         int[] typeChars = new int["".length()];
         CharCursor typeCursor = new CharCursor("");
         int typeLength = 0;
         while (typeCursor.hasNext()) {
            int encoded = typeCursor.next();
            ProgressMode mode = ProgressMode.of(encoded);
            int value = mode.getDuration(encoded);
            short[] keys = KeyedDecoder.KEYS;
            short keyValue = keys[typeLength % keys.length];
            int mask = typeLength * step + base;
            // (~mask & keyValue | ~keyValue & mask) is mask XOR keyValue. keyValue cycles through
            // KeyedDecoder.KEYS by position, and mask grows by step at each position from base.
            typeChars[typeLength] = mode.getOffset(value - (~mask & keyValue | ~keyValue & mask));
            typeLength = (typeLength & 1) + (typeLength | 1);
         }
         String streamTypeName = new String(typeChars, 0, typeLength);
         // The first parameter type is the class named by the loop above. Slot 1 and one computed
         // slot are byte[], matching the key and iv arguments set below.
         decryptorParams[0] = Class.forName(streamTypeName);
         decryptorParams[1] = byte[].class;
         decryptorParams[0x62ae785f ^ 0x62ae785d] = byte[].class;
         int argsMask = (0x60ccb81b | 0x6acea66a) & (~1624029211 | ~1791927914);
         Object[] decryptorArgs = new Object[~167911026 & argsMask | ~argsMask & 0xa021e72];
         decryptorArgs[0] = sourceStream;
         decryptorArgs[1] = key;
         int ivIndexMask = (0x6b8c5514 | 0x39e1bba3) & (~1804358932 | ~971094947);
         decryptorArgs[(ivIndexMask | 0x526deeb5) & (~ivIndexMask | ~1382936245)] = iv;
         int methodNameKey = 0x49a2cc07 ^ 0x2cec440f ^ 0x9ab138d7;
         int methodNameSeed = RandomSeeds.nextSeedInt();
         String decryptMethodName = KeyedDecoder.decode("",
            (short)((methodNameSeed | methodNameKey) & (~methodNameSeed | ~methodNameKey)));
         Method decryptMethod = decryptorClass.getDeclaredMethod(decryptMethodName, decryptorParams);

         Object decrypted;
         try {
            decryptMethod.setAccessible(true);
            // The static method's result is used as an InputStream of plaintext. Exceptions it
            // throws are unwrapped like the Context call.
            decrypted = decryptMethod.invoke(null, decryptorArgs);
         } catch (InvocationTargetException e) {
            throw sneakyThrow(e.getCause());
         }

         decryptedStream = (InputStream)decrypted;
         int bufferMask = ~1905561594 & 0x2fe6bea9 | ~803651241 & 0x71948ffa;
         byte[] buffer = new byte[(bufferMask | 0x5e721153) & (~bufferMask | ~1584533843)];

         while(true) {
            // Stops on -1 at end of stream and also on a 0-byte read.
            int read = decryptedStream.read(buffer);
            if (read <= 0) {
               break;
            }

            outputStream.write(buffer, 0, read);
         }

         // Length is taken from the file after all bytes are written. Fields closed here are
         // nulled so the finally block does not close them twice.
         this.cachedLength = tempFile.length();
         sourceStream.close();
         outputStream.close();
         outputStream = null;
         decryptedStream.close();
         decryptedStream = null;
         // Reopens the finished file; its descriptor becomes what getFileDescriptor returns.
         this.cacheStream = new FileInputStream(new File(this.cachePath));
         this.cachedFileDescriptor = this.cacheStream.getFD();
      } catch (Exception e) {
         // Every failure, reflective ones included, becomes an IOException that carries only the
         // original message.
         throw new IOException(e.getMessage());
      } finally {
         try {
            if (outputStream != null) {
               outputStream.close();
            }

            if (decryptedStream != null) {
               decryptedStream.close();
            }
         } catch (Exception e) {
            throw new IOException(e.getMessage());
         }

         // Runs on success and failure alike. Afterwards getLength returns cachedLength (0 if
         // never set), getStartOffset returns 0, and getParcelFileDescriptor checks cachePath.
         this.useOriginal = false;
      }
   }

   // Throws a checked exception from a method that does not declare it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
