package app.ui;

/**
 * The key of a resource table entry (ICU's UResource.Key): the NUL-terminated invariant-character
 * bytes of a key inside a bundle's key area, read as a CharSequence.
 */
public final class ScopeKey implements CharSequence {
    public byte[] bytes;
    public int offset;
    public int length;
    public String s;

    /** Points this key at the NUL-terminated key that starts at keyOffset in keyBytes. */
    public ScopeKey setBytes(byte[] keyBytes, int keyOffset) {
        bytes = keyBytes;
        offset = keyOffset;
        for (length = 0; keyBytes[keyOffset + length] != 0; ++length) {
        }
        s = null;
        return this;
    }

    @Override
    public int length() {
        return length;
    }

    @Override
    public char charAt(int i) {
        return (char) bytes[offset + i];
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return toString().substring(start, end);
    }

    /** Whether this key has exactly the characters of name. */
    public boolean isNamed(CharSequence name) {
        if (name.length() != length) {
            return false;
        }
        for (int i = 0; i < length; ++i) {
            if (name.charAt(i) != charAt(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        if (s == null) {
            StringBuilder sb = new StringBuilder(length);
            for (int i = 0; i < length; ++i) {
                sb.append(charAt(i));
            }
            s = sb.toString();
        }
        return s;
    }
}
