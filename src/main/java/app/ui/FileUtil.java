/*
 * Collects static helpers: packing an int into bytes, checking a buffer's byte order, reading
 * header records from a file with a fallback offset, and a byte-mixing checksum. Others update
 * label and editor references kept in other classes, shift a string's code points by position, and
 * extract a file extension. Several indices and offsets come from key methods XORed with
 * constants, so the actual positions depend on what those methods return.
 */
package app.ui;

import android.widget.EditText;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;

public class FileUtil {

   public static byte[] intToBytes(int value) {
      // The value's bytes are written most significant first into indices 0, 1, 2 and a computed
      // index. The array length comes from a key method.
      byte[] ret_value = new byte[DecodeKeyThree.nextInt() ^ 0xd4d11eb1];
      ret_value[0] = (byte)(value >> 24);
      ret_value[1] = (byte)(value >> 16);
      ret_value[2] = (byte)(value >> 8);
      ret_value[DecodeKeyFour.hashKey() ^ 0x2d7f513e] = (byte)value;
      return ret_value;
   }

   public static void requireLittleEndian(ByteBuffer byteBuffer) {
      // ByteOrder has only two values, so this throws IllegalArgumentException exactly for
      // big-endian buffers. The message is produced by unshiftChars.
      if (byteBuffer.order() != ByteOrder.LITTLE_ENDIAN)
      {
         throw new IllegalArgumentException(unshiftChars("", (short)(IndexKey.value() ^ 0x44da)));
      }
   }

   public static List readHeaders(RandomAccessFile raf) throws SignatureNotFoundException, IOException {
      int headersOffset = OffsetKey.value() ^ 0x4024ca5b;
      LoadResult loadResult;
      // The computed offset is tried first. Only a SignatureNotFoundException leads to the second
      // read at the fixed offset. If that read also fails, its exception reaches the caller, and
      // an IOException from either read is never caught here.
      try {
         loadResult = HeaderReader.readLoadResult(raf, headersOffset);
      } catch (SignatureNotFoundException e) {
         // retry at the alternative offset
         loadResult = HeaderReader.readLoadResult(raf, 0x7109871a);
      }
      List parsedLoadResult = HeaderMapper.mapResultToHeaders(loadResult);
      return parsedLoadResult;
   }

   // Masks a table entry with the XOR of several fixed bytes of the buffer.
   public static int checksum(byte[] buf) {
      byte[] tableArray = ArrayHolder.getBytes();
      int tableValue = tableArray[IndexKey.value() ^ 0x3fa93dfc] & 0xFF;
      // The buffer must reach index 13 and both computed indices. Bytes are sign-extended when
      // XORed, but the table entry is masked to 0..255, so the AND keeps the result within 0..255.
      // For example, a table value of 0xF0 and a mix of 0x3C give 0x30.
      int mixed = buf[10] ^ buf[11];
      mixed ^= buf[IndexKey.value() ^ 0x3fa93d52];
      mixed ^= buf[13];
      mixed ^= buf[DecodeKeyFour.hashKey() ^ 0x2d7f5133];
      return tableValue & mixed;
   }

   public static void updateMessage(String byte_message) {
      int messageKey = MessageKey.value() ^ 0x2c06025a;
      int mask = MessageKey.value();
      // messageKey ^ mask cancels the key method's value, so the offset is always the constant
      // 0x2c06025a cast to short. Defaults3.sequence is appended in decimal.
      ConfigHolder2.label = StringDecoder.decodeOffset("", (short)(messageKey ^ mask))
            + new Integer(Defaults3.sequence).toString();
   }


   public static void setEditText(EditText editText) {
      // Kept in a static field, so the last call wins and the reference outlives the caller.
      DelayedInvoker.editText = editText;
   }


   public static String unshiftChars(String s, short offset) {
      int length = s.length();
      int[] codePoints = new int[length];
      int dst = 0;

      CharCursor cursor = new CharCursor(s);
      while (cursor.hasNext()) {
         int codePoint = cursor.nextChar();
         CharCodec codec = CharCodec.of(codePoint);
         // Each code point goes through its codec's getDuration, gets its output position plus
         // twice the offset added, and is mapped back with getOffset. The same character therefore
         // encodes differently at different positions.
         codePoints[dst] = codec.getOffset(codec.getDuration(codePoint) + dst + offset + offset);
         dst++;
      }
      // dst counts code points, which can be fewer than the chars counted by length when the
      // string holds surrogate pairs.
      return new String(codePoints, 0, dst);
   }

   public static String shiftChars(String s, short offset) {
      int length = s.length();
      int[] codePoints = new int[length];
      int dst = 0;

      CharCursor cursor = new CharCursor(s);
      while (cursor.hasNext()) {
         int codePoint = cursor.nextChar();
         CharCodec codec = CharCodec.of(codePoint);
         // Subtracts offset XOR position, a different position rule from the one unshiftChars
         // adds.
         codePoints[dst] = codec.getOffset(codec.getDuration(codePoint) - (offset ^ dst));
         dst++;
      }
      return new String(codePoints, 0, dst);
   }

   public static boolean isNonZeroChunkPrefix(String s) {
      if (s.length() == 0) return false;
      if (s.charAt(0) != 0x0b) return false;
      // split treats the upper-cased delimiter as a regular expression. The method returns true
      // only for text starting with char 0x0b where some piece is longer than Defaults3.sequence +
      // 2.
      String[] parts = s.split(SourceHolder.delimiter.toUpperCase());
      for (String part : parts) {
         if (part.length() > Defaults3.sequence + 2) return true;
      }
      return false;
   }

   public static String getFileExtension(File file) {
      if (file == null) return "";
      String name = file.getName();
      // lastIndexOf with an int searches for that character code and returns -1 when it is absent.
      // The substring starts just after the match.
      int dotIndex = name.lastIndexOf(IndexKey.value() ^ 0x3fa93d70);
      if (dotIndex == (OffsetKey.value() ^ 0x4f885d64)) {
         return "";
      }
      return name.substring(dotIndex + 1);
   }
}
