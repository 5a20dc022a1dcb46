package app.ui;

/**
 * Base64 alphabets.
 */
public abstract class Base642 {
  /** Base64 character set. */
  public static final byte[] STANDARD_ALPHABET;

  static {
    okio.ByteString.Companion companion = okio.ByteString.Companion;
    // Index i holds the byte for the 6-bit value i, so 62 maps to '+' and 63 to '/'.
    STANDARD_ALPHABET =
        companion.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/")
            .toByteArray();
    // The URL-safe alphabet is encoded but not kept
    companion.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
  }

}
