/*
 * Represents an ASN.1 BOOLEAN as one content byte, where any nonzero byte reads as true. fromBytes
 * returns the shared TRUE or FALSE for the bytes 0xFF and 0x00, and a new instance for any other
 * byte. encode writes an optional tag 1, the length 1, then the stored byte, so a noncanonical
 * byte is written back unchanged. Equality and hashing go by truth value rather than raw byte, and
 * toCanonical maps any instance to TRUE or FALSE.
 */
package app.ui;

import java.io.IOException;

/**
 * 真偽値のASN.1 Value
 */
public final class BooleanValue extends Value {

  /** 自身の UniversalType */
  public static final UniversalType TYPE = new UniversalType(BooleanValue.class, 1, 2);

  /** 内部的に使う1つ */
  public static final BooleanValue FALSE = new BooleanValue((byte) 0x00);
  /** 内部的に使う1つ */
  public static final BooleanValue TRUE = new BooleanValue((byte) 0xFF);

  /** 値 */
  public final byte value;

  /** コンストラクタ */
  public BooleanValue(byte value) {
    this.value = value;
  }

  /**
   * バイト配列から真偽値を生成する
   * @param bytes コンテンツオクテット列
   * @return 真偽値 （キャッシュしてるのを返すことがある）
   */
  public static BooleanValue fromBytes(byte[] bytes) {
    // Content must be exactly one byte, so an empty or longer array throws.
    if (bytes.length != 1) {
      throw new IllegalArgumentException("BOOLEAN value should have 1 byte in it");
    }
    byte value = bytes[0];
    switch (value) {
      case (byte) 0xFF:
        return TRUE;
      case (byte) 0x00:
        return FALSE;
      default:
        // For example, 0x01 gives a new instance that is true but still encodes as 0x01.
        return new BooleanValue(value);
    }
  }

  /** @return 値 */
  public boolean booleanValue() {
    return value != (byte) 0x00;
  }

  @Override
  public int encodedLength(boolean withTag) {
    return Asn1OutputStream.encodedLength(1, withTag);
  }

  @Override
  public boolean isConstructed() {
    return false;
  }

  @Override
  public void encode(Asn1OutputStream out, boolean withTag) throws IOException {
    if (withTag) {
      out.write(1);
    }
    out.writeLength(1);
    out.write(value);
  }

  @Override
  public int hashCode() {
    // This matches isEqualTo, so 0x01 and 0xFF are equal and both hash to 1.
    return booleanValue() ? 1 : 0;
  }

  @Override
  public String toString() {
    return booleanValue() ? "TRUE" : "FALSE";
  }

  @Override
  public boolean isEqualTo(Value obj) {
    return (obj instanceof BooleanValue) && (this.booleanValue() == ((BooleanValue) obj).booleanValue());
  }

  @Override
  public Value toCanonical() {
    return booleanValue() ? TRUE : FALSE;
  }

}
