/*
 * Wraps a byte array as an ASN.1 primitive value written with tag 12, whose text form is the bytes
 * decoded as UTF-8. Length, encoding and equality work on the raw bytes, while toString goes
 * through describe, which throws IllegalArgumentException on malformed input. hashCode and
 * isEqualTo both compare array contents, so equal bytes give equal hashes.
 */
package app.ui;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class ByteArrayValue extends Value implements Describable {
   public final byte[] bytes;

   public ByteArrayValue(byte[] bytes) {
      this.bytes = bytes;
   }

   @Override
   public final int hashCode() {
      return org.bouncycastle.util.Arrays.hashCode(this.bytes);
   }

   @Override
   public final String toString() {
      return this.describe();
   }

   @Override
   public final int encodedLength(boolean explicitTagging) {
      return Asn1OutputStream.encodedLength(this.bytes.length, explicitTagging);
   }

   // Table-driven UTF-8 decoder: a negative state means a complete code point,
   // -2 marks a malformed sequence.
   @Override
   public final String describe() {
      String encoding = StandardCharsets.UTF_8.name();
      byte[] input = this.bytes;
      int length = input.length;
      // One char per input byte: UTF-8 never needs more UTF-16 units than bytes, so any valid
      // input fits.
      char[] output = new char[length];
      short[] byteTable = Utf8Tables.shortTable;
      int limit = input.length + 0;
      int offset = 0;
      int count = 0;

      decode:
      while (offset < limit) {
         int next = offset + 1;
         byte first = input[offset];
         if (first < 0) {
            // For a lead byte with the sign bit set, the entry holds the starting code-point bits
            // above the low byte and the first state in the low byte.
            short entry = Utf8Tables.shortTable[first & 0x7f];
            int codePoint = entry >>> 8;
            byte state = (byte)entry;
            while (true) {
               if (state < 0) {
                  if (state == -2) {
                     break;
                  }

                  if (codePoint <= 65535) {
                     if (count >= length) {
                        break;
                     }

                     output[count] = (char)codePoint;
                     count++;
                  } else {
                     if (count >= length - 1) {
                        break;
                     }

                     int lowIndex = count + 1;
                     // Splits a supplementary code point into a surrogate pair; for U+1F600,
                     // (0x1F600 >>> 10) + 55232 = 0xD83D and 0x1F600 & 0x3FF | 0xDC00 = 0xDE00.
                     output[count] = (char)((codePoint >>> 10) + 55232);
                     count = lowIndex + 1;
                     output[lowIndex] = (char)(codePoint & 0x3ff | 0xdc00);
                  }

                  offset = next;
                  continue decode;
               }

               if (next >= limit) {
                  break;
               }

               byte continuation = input[next];
               codePoint = codePoint << 6 | continuation & 0x3f;
               // Each continuation byte adds its low six bits, and the next state is looked up at
               // the current state plus the byte's high nibble.
               state = Utf8Tables.byteTable[state + ((continuation & 0xff) >>> 4)];
               next++;
            }
         } else if (count < length) {
            output[count] = (char)first;
            offset = next;
            count++;
            continue;
         }

         // Reached from every inner break, including input that ends mid-sequence, and from a full
         // buffer; -1 triggers the exception below.
         count = -1;
         break;
      }

      if (count < 0) {
         throw new IllegalArgumentException("Invalid UTF-8 input");
      } else {
         return new String(output, 0, count);
      }
   }

   @Override
   public final boolean isConstructed() {
      return false;
   }

   @Override
   public final void encode(Asn1OutputStream out, boolean explicitTagging) throws IOException {
      out.writeEncoded(12, explicitTagging, this.bytes);
   }

   @Override
   public final boolean isEqualTo(Value value) {
      boolean equal;
      if (!(value instanceof ByteArrayValue)) {
         equal = false;
      } else {
         byte[] otherBytes = ((ByteArrayValue)value).bytes;
         equal = Arrays.equals(this.bytes, otherBytes);
      }

      return equal;
   }
}
