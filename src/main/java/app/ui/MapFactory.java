package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds maps from pairs (entries keep their order; a later key replaces an earlier one), checks
 * ranges of arrays and buffers, and reads digits of code points.
 */
public class MapFactory {
    @SafeVarargs
    public static <K, V> Map<K, V> of(PairValue<K, V>... pairs) {
        Map<K, V> map = new LinkedHashMap<>();
        for (PairValue<K, V> pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    /** Throws ArrayIndexOutOfBoundsException unless offset and count lie within size. */
    public static void checkOffsetAndCount(long size, long offset, long count) {
        if (offset < 0 || count < 0 || offset > size || size - offset < count) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + count);
        }
    }

    public static void checkOffsetAndCount(int size, int offset, int count) {
        checkOffsetAndCount((long) size, (long) offset, (long) count);
    }

    /** Whether the code point is a decimal digit of any script. */
    public static boolean isDigit(int codePoint) {
        return Character.isDigit(codePoint);
    }

    /** The decimal value of a digit code point, or -1. */
    public static int digit(int codePoint) {
        return Character.digit(codePoint, 10);
    }

    public static String codePointString(int codePoint) {
        return new String(Character.toChars(codePoint));
    }

    /** The value of a hexadecimal digit; anything else throws IllegalArgumentException. */
    public static int hexDigit(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        if (c >= 'a' && c <= 'f') {
            return c - 'a' + 10;
        }
        if (c >= 'A' && c <= 'F') {
            return c - 'A' + 10;
        }
        throw new IllegalArgumentException("Unexpected hex digit: " + c);
    }
}
