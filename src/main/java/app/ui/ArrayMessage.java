/*
 * Encodes a fixed array of elements as one value: an optional tag byte, the total content length,
 * then each element's canonical form encoded with its own tag. cachedSize holds the summed encoded
 * length of the elements, with -1 meaning not yet computed. encode and getSerializedSize both fill
 * this cache, and encodedLength reads it through getSerializedSize. Elements are reached through
 * their binding root and converted with toCanonical before being measured or written.
 */
package app.ui;

import java.io.IOException;

public final class ArrayMessage extends MessageBase {
   /**
    * Starts at -1 and nothing here resets it, so once summed the size is reused even if an element
    * later encodes to a different length.
    */
   public int cachedSize;

   public ArrayMessage(BindingRootProvider[] elements) {
      super(true, elements);
      this.cachedSize = -1;
   }

   @Override
   public final int encodedLength(boolean withTag) {
      // Asn1OutputStream.encodedLength adds the header overhead (tag when withTag is set, plus
      // length bytes) to the content size.
      return Asn1OutputStream.encodedLength(this.getSerializedSize(), withTag);
   }

   @Override
   public final void encode(Asn1OutputStream out, boolean withTag) throws IOException {
      if (withTag) {
         out.write(49);
      }

      ElementWriter writer = out.getWriter();
      BindingRootProvider[] items = this.elements;
      int count = items.length;
      // With a cached size, or more than 16 elements, the length comes from getSerializedSize and
      // each element is converted again while writing. For 17 elements and no cache, that means
      // two toCanonical calls per element. Up to 16 elements take the else branch and convert each
      // one once.
      if (this.cachedSize >= 0 || count > 16) {
         out.writeLength(this.getSerializedSize());
         int itemCount = items.length;

         for(int index = 0; index < itemCount; ++index) {
            items[index].getBindingRoot().toCanonical().encode(writer, true);
         }

      } else {
         // Keeps the converted values so the same objects serve both for summing the length and
         // for encoding.
         Value[] values = new Value[count];
         int total = 0;

         for(int index = 0; index < count; ++index) {
            total += (values[index] = items[index].getBindingRoot().toCanonical()).encodedLength(true);
         }

         // Stores the sum so later encodedLength or encode calls skip the per-element work.
         this.cachedSize = total;
         out.writeLength(total);

         for(int index = 0; index < count; ++index) {
            values[index].encode(writer, true);
         }
      }
   }

   /**
    * Sums encodedLength(true) of every element's canonical value. An empty array gives 0, which is
    * cached because 0 is not below 0.
    */
   public final int getSerializedSize() {
      if (this.cachedSize < 0) {
         BindingRootProvider[] items = this.elements;
         int total = 0;
         int count = items.length;

         for(int index = 0; index < count; ++index) {
            BindingRootProvider item = items[index];
            total += item.getBindingRoot().toCanonical().encodedLength(true);
         }

         this.cachedSize = total;
      }

      return this.cachedSize;
   }

   @Override
   public final Value toCanonical() {
      // Returns this object itself when defaultInstance is set; otherwise the superclass decides.
      return this.defaultInstance != null ? this : super.toCanonical();
   }

   @Override
   public final Value toCanonicalForm() {
      return this;
   }
}
