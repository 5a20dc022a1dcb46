package app.ui;

/**
 * An ASN.1 BIT STRING. data[0] holds the number of unused bits (0 to 7) in the last byte, and the
 * content bytes follow it. Unused bits play no part in equality or hashing.
 */
public abstract class BitStringBase extends Value {
    public final byte[] data;

    /** Takes content bytes and the number of unused bits in their last byte. */
    public BitStringBase(byte[] bytes, int padBits) {
        if (bytes == null) {
            throw new NullPointerException("'data' cannot be null");
        }
        if (bytes.length == 0 && padBits != 0) {
            throw new IllegalArgumentException("zero length data with non-zero pad bits");
        }
        if (padBits > 7 || padBits < 0) {
            throw new IllegalArgumentException("pad bits cannot be greater than 7 or less than 0");
        }
        byte[] prefixed = new byte[bytes.length + 1];
        prefixed[0] = (byte) padBits;
        System.arraycopy(bytes, 0, prefixed, 1, bytes.length);
        this.data = prefixed;
    }

    /** Takes the contents as encoded: the unused-bit count, then the content bytes. */
    public BitStringBase(byte[] data) {
        if (data.length < 1) {
            throw new IllegalArgumentException("truncated BIT STRING detected");
        }
        int padBits = data[0] & 0xff;
        if (padBits > 0) {
            if (data.length < 2) {
                throw new IllegalArgumentException("zero length data with non-zero pad bits");
            }
            if (padBits > 7) {
                throw new IllegalArgumentException("pad bits cannot be greater than 7 or less than 0");
            }
        }
        this.data = data;
    }

    /** The last content byte with its unused bits cleared. */
    private static int maskedLast(byte[] data) {
        int padBits = data[0] & 0xff;
        return data.length < 2 ? 0 : data[data.length - 1] & (0xff << padBits) & 0xff;
    }

    @Override
    public boolean isEqualTo(Value other) {
        if (!(other instanceof BitStringBase)) {
            return false;
        }
        byte[] otherData = ((BitStringBase) other).data;
        int length = data.length;
        if (otherData.length != length) {
            return false;
        }
        if (length == 1) {
            return true;
        }
        // The unused-bit count and every content byte but the last must match exactly.
        for (int i = 0; i < length - 1; i++) {
            if (data[i] != otherData[i]) {
                return false;
            }
        }
        return maskedLast(data) == maskedLast(otherData);
    }

    @Override
    public int hashCode() {
        if (data.length < 2) {
            return 1;
        }
        int hash = org.bouncycastle.util.Arrays.hashCode(data, 0, data.length - 1);
        return (hash * 257) ^ maskedLast(data);
    }

    /** The DER form: unused bits written as zero. */
    @Override
    public Value toCanonical() {
        return new PackedBytesValue(0, data);
    }

    /** The definite-length form, written as stored. */
    @Override
    public Value toCanonicalForm() {
        return new PackedBytesValue(1, data);
    }

    /** obj as a bit string: itself, or the bit string it stands for; null for null. */
    public static BitStringBase getInstance(Object obj) {
        if (obj == null || obj instanceof BitStringBase) {
            return (BitStringBase) obj;
        }
        if (obj instanceof BindingRootProvider && ((BindingRootProvider) obj).getBindingRoot() instanceof BitStringBase) {
            return (BitStringBase) ((BindingRootProvider) obj).getBindingRoot();
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }
}
