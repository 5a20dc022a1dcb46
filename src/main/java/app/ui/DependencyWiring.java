package app.ui;

import java.lang.reflect.Field;

/**
 * Stores the restorer and the payload by reflection into fields whose class and field names are
 * computed at run time.
 */
public class DependencyWiring {
    public BundleProvider secondTarget;
    public StateRestorer firstTarget;

    public DependencyWiring(StateRestorer restorer, BundleProvider payload) {
        // decode the class and field names that receive the restorer
        int v = PcgRandom.getSeedInt();
        int mask = (v | 0xdedd298) & (~v | ~233689752);
        short key = (short) (RandomSource2.nextValue() ^ (~-464043273 & 0x1ba8fb7e | ~464059262 & 0xe45742f7));
        int v2 = RandomSource2.nextValue();
        String className = StringDecoder.decode("g8Z\u861f\u0673", key, (short) ((v2 | mask) & (~v2 | ~mask)));
        int v3 = (0x43791ee6 | 0x43793155) & (~1132011238 | ~1132015957);
        int v4 = PcgRandom.getSeedInt();
        short fieldKey = (short) (~v3 & v4 | ~v4 & v3);
        int[] codes = new int["\u5523".length()];
        CharCursor cursor = new CharCursor("\u5523");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[index] = codec.fromCode(codec.toCode(ch) - (fieldKey ^ index));
            // The carry loop adds one to index.
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        String strComposed = new String(codes, 0, index);
        // Any failure, including a missing class or field, is swallowed, and the field keeps its
        // old value. The second assignment still runs.
        try {
            Class<?> aClass = Class.forName(className);
            Field field;
            if (1 == 0) {
                field = aClass.getDeclaredField(strComposed);
            } else {
                // getField matches only public fields, inherited ones included.
                field = aClass.getField(strComposed);
            }
            field.setAccessible(true);
            field.set(this, restorer);
        } catch (Throwable ignored) {
        }
        // decode the class and field names that receive the payload
        int mask2 = (0x12f229b6 | 0x12f2175a) & (~317860278 | ~317855578);
        int mask3 = (0x17a1b4b5 | 0x7a95791c) & (~396473525 | ~2056616220) ^ 0x6d34def7;
        int v5 = KeyStore2.getCachedInt();
        String classNameOne = StringDecoder.decode("\u001c5?\uf57f\u07fa", (short) ((v5 | mask2) & (~v5 | ~mask2)),
                (short) (KeyStore2.getCachedInt() ^ mask3));
        int mask4 = ~1851752421 & 0x6e5f6ba2 | ~1851747234 & 0x6e5f7fe5;
        int v6 = KeyStore2.getCachedInt();
        short fieldKey1 = (short) (~mask4 & v6 | ~v6 & mask4);
        int[] codes1 = new int["\u7a3c".length()];
        CharCursor cursor1 = new CharCursor("\u7a3c");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.of(ch);
            codes1[index1] = codec.fromCode(codec.toCode(ch) - ((fieldKey1 & fieldKey1) + (fieldKey1 | fieldKey1) + index1));
            // (a & 1) + (a | 1) equals a + 1.
            index1 = (index1 & 1) + (index1 | 1);
        }
        String strComposed1 = new String(codes1, 0, index1);
        try {
            Class<?> aClass1 = Class.forName(classNameOne);
            Field field;
            if (1 == 0) {
                field = aClass1.getDeclaredField(strComposed1);
            } else
            field = aClass1.getField(strComposed1);
            field.setAccessible(true);
            field.set(this, payload);
        } catch (Throwable ignored) {
        }
    }
}
