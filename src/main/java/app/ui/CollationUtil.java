package app.ui;

/**
 * Tests on 32-bit collation element values (CE32s): a low byte of 0xc0 or more marks a special
 * CE32, whose low four bits are its tag.
 */
public final class CollationUtil {
    private CollationUtil() {
    }

    public static boolean isSpecialCe32(int ce32) {
        return (ce32 & 0xff) >= 0xc0;
    }

    public static boolean hasTag(int ce32, int tag) {
        return isSpecialCe32(ce32) && (ce32 & 0xf) == tag;
    }
}
