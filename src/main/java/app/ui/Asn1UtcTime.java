/*
 * Holds the raw bytes of an ASN.1 UTCTime value, checking only that there are at least two bytes
 * and that the first two are ASCII digits. Encoding writes the bytes under universal tag 23, and
 * equality and hashing both go by byte content.
 */
package app.ui;

import java.io.IOException;
import java.util.Arrays;

import org.bouncycastle.util.Strings;

public final class Asn1UtcTime extends Value {
   public final byte[] encoded;

   public Asn1UtcTime(byte[] bytes) {
      if (bytes.length < 2) {
         throw new IllegalArgumentException("UTCTime string too short");
      }

      this.encoded = bytes;
      // Only bytes 0 and 1 are checked; for example "24" followed by anything passes, while "A4"
      // reaches the throw below.
      boolean firstIsDigit = bytes.length > 0 && bytes[0] >= '0' && bytes[0] <= '9';
      if (firstIsDigit) {
         boolean secondIsDigit = bytes.length > 1 && bytes[1] >= '0' && bytes[1] <= '9';
         if (secondIsDigit) {
            return;
         }
      }

      throw new IllegalArgumentException("illegal characters in UTCTime string");
   }

   @Override
   public int encodedLength(boolean withTag) {
      return Asn1OutputStream.encodedLength(this.encoded.length, withTag);
   }

   @Override
   public int hashCode() {
      // Hashes the same bytes that isEqualTo compares, so equal values hash alike.
      return org.bouncycastle.util.Arrays.hashCode(this.encoded);
   }

   @Override
   public void encode(Asn1OutputStream out, boolean withTag) throws IOException {
      out.writeEncoded(23, withTag, this.encoded);
   }

   @Override
   public boolean isConstructed() {
      return false;
   }

   @Override
   public String toString() {
      return Strings.fromByteArray(this.encoded);
   }

   @Override
   public boolean isEqualTo(Value other) {
      if (!(other instanceof Asn1UtcTime)) {
         return false;
      } else {
         byte[] otherEncoded = ((Asn1UtcTime)other).encoded;
         return Arrays.equals(this.encoded, otherEncoded);
      }
   }
}
