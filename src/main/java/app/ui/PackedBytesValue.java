package app.ui;

import java.io.IOException;

public final class PackedBytesValue extends BitStringBase {
  /** Selects the encoding; 0 clears the unused bits of the last byte when writing. */
  public final int kind;

  public PackedBytesValue(int format, byte[] keySet) {
    super(keySet);
    this.kind = format;
  }

  @Override
  public int encodedLength(boolean withTag) {
    switch (kind) {
      case 0:
        // Both kinds report the same size, since masking the last byte does not change the length.
        return Asn1OutputStream.encodedLength(data.length, withTag);
      default:
        return Asn1OutputStream.encodedLength(data.length, withTag);
    }
  }

  @Override
  public boolean isConstructed() {
    return false;
  }

  @Override
  public void encode(Asn1OutputStream out, boolean withTag) throws IOException {
    byte[] data = this.data;
    switch (kind) {
      case 0:
        // The first byte holds the number of unused bits; those bits of the last byte are
        // written as zero.
        int unusedBits = data[0] & 0xff;
        int fullOctetLen = data.length - 1;
        // Example: 3 unused bits and a last byte of 0xFF give the mask 0xF8 and write 0xF8.
        byte last = (byte) (data[fullOctetLen] & (0xff << unusedBits));
        // When the unused bits are already zero, the contents are written unchanged in one call.
        if (data[fullOctetLen] == last) {
          out.writeEncoded(3, withTag, data);
        } else {
          if (withTag) {
            out.write(3); // BIT STRING tag
          }
          // The length covers the unused-bits byte plus the data bytes, which equals data.length.
          out.writeLength(fullOctetLen + 1); // length
          out.write(data, 0, fullOctetLen);
          out.write(last);
        }
        return;
      default:
        out.writeEncoded(3, withTag, data);
        return;
    }
  }

  @Override
  public Value toCanonical() {
    switch (kind) {
      case 0:
        // Kind 0 is already canonical.
        return this;
      default:
        return super.toCanonical();
    }
  }

  @Override
  public Value toCanonicalForm() {
    return this;
  }
}
