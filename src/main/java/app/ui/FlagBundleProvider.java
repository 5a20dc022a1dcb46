/*
 * Reads and writes static boolean fields by reflection, on classes and fields whose names are
 * decoded from keyed strings. The static initializer sets one field to false when the class loads.
 * applyFlag, above an SDK level derived from RandomSource2, copies
 * StringDecoder2.checkAvailability into another field. getBundle stores a single boolean under a
 * decoded key. That boolean is true when checkAvailability is true, and otherwise is the value
 * read from a third field.
 */
package app.ui;

import android.os.Build;
import android.os.Bundle;

import java.lang.reflect.Field;

public class FlagBundleProvider implements BundleProvider {
    public static boolean enabled;
    static {
        int mask = MaskKey.value();
        // (a | b) & (~a | ~b) equals a XOR b, and ~a & b | ~b & a is XOR as well. Every key here
        // is therefore a key-provider value XORed with a constant.
        int classKey = (mask | 0xb077c931) & (~mask | ~-1334326991);
        int mixedKey = MixKey.value() ^ 0xb095081d;
        int shift = ShiftKey.value();
        String className = StringDecoder2.transformString("", (short) ((shift | classKey) & (~shift | ~classKey)), (short) (ShiftKey.value() ^ mixedKey));
        int offsetKey = OffsetKey.value() ^ 0x86ccbda6;
        int seed = RandomSource2.value();
        int seedMask = ~-114717983 & 0x2ad046bb | ~718292667 & 0xf9298ae1;
        int fieldKey = ~seedMask & seed | ~seed & seedMask;
        short firstKey = (short) (RotationKey.value() ^ offsetKey);
        int rotation = RotationKey.value();
        String fieldName = StringDecoder.decodeStringValue("", firstKey, (short) ((rotation | fieldKey) & (~rotation | ~fieldKey)));
        Boolean b = false;
        try {
            Class<?> c = Class.forName(className);
            Field f;
            // 0 != 0 is always false, so getDeclaredField is used; it finds fields of any access
            // declared on that class itself. Passing null to set requires the field to be static.
            if (0 != 0) {
                f = c.getField(fieldName);
            } else {
                f = c.getDeclaredField(fieldName);
            }
            f.setAccessible(true);
            f.set(null, b);
        } catch (Throwable e) {}
    }

    public static void applyFlag() {
        int sdkInt = Build.VERSION.SDK_INT;
        int seed = RandomSource2.value();
        // The threshold is the RandomSource2 value XORed with a constant, using the same identity
        // as above.
        if (sdkInt >= ((seed | 0xd3f9baa3) & (~seed | ~-738608477))) {
            boolean b = StringDecoder2.checkAvailability();
            int classKey = (~1130018808 & 0x339c4635 | ~865879605 & 0x435ab7f8) ^ 0x8f39749b;
            int classSeed = RandomSource2.value();
            String className = AppUtils.shiftChars("", (short) ((classSeed | classKey) & (~classSeed | ~classKey)));
            int offset = OffsetKey.value();
            int offsetMask = ~892136667 & 0x4c1fa2f5 | ~1277141749 & 0x352cecdb;
            int fieldKey = ~offsetMask & offset | ~offset & offsetMask;
            int mask = MaskKey.value();
            String fieldName = ByteUtils.decodeStringWithKeysAlt("", (short) ((mask | fieldKey) & (~mask | ~fieldKey)),
                    (short) (MaskKey.value() ^ (0x3b8a024d | 0xc475c2c2) & (~998900301 | ~-998915390)));
            Boolean value = b;
            try {
                Class<?> c = Class.forName(className);
                Field f;
                if (0 != 0) {
                    f = c.getField(fieldName);
                } else {
                    f = c.getDeclaredField(fieldName);
                }
                f.setAccessible(true);
                f.set(null, value);
            } catch (Throwable e) {}
        }
    }

    @Override
    public Bundle getBundle() {
        boolean b = StringDecoder2.checkAvailability();
        Bundle bundle = new Bundle();
        boolean b1;
        if (!b) {
            short key = (short) (RandomSource2.value() ^ ((~1533324740 & 0x19e66fb6 | ~434532278 & 0x5b64adc4) ^ 0xbd7d7497));
            // One output slot is allocated per input char, which is enough because each code point
            // uses at least one char.
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            // クラス名をその場で復号する
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int offset = mapper.toOffset(codePoint);
                int sum = key;
                int carry = key;
                // This is carry-propagation addition, so sum becomes key + key. For example, with
                // key 3: (3, 3), then (0, 6), then (6, 0), giving sum 6.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // (s & c) + (s | c) equals s + c, so each code point is shifted back by 2·key +
                // index. For example, with key 3 at index 2, the offset drops by 8.
                codePoints[count] = mapper.fromOffset(offset - ((sum & count) + (sum | count)));
                int increment = 1;
                // The same carry loop adds 1 to count; for example, count 1 becomes 0 and then 2.
                while (increment != 0) {
                    int next = count ^ increment;
                    increment = (count & increment) << 1;
                    count = next;
                }
            }
            String className = new String(codePoints, 0, count);
            int nameKey = (~1360489495 & 0x74690e74 | ~1953042036 & 0x51176c17) ^ 0x257e1aee;
            int offsetKey = OffsetKey.value() ^ 0x86ccc091;
            int firstShift = ShiftKey.value();
            int secondShift = ShiftKey.value();
            String fieldName = NameDecoder.decodeName("", (short) (~nameKey & firstShift | ~firstShift & nameKey),
                    (short) ((secondShift | offsetKey) & (~secondShift | ~offsetKey)));
            Object value = null;
            try {
                Class<?> c = Class.forName(className);
                Field f;
                if (0 != 0) {
                    f = c.getField(fieldName);
                } else {
                    f = c.getDeclaredField(fieldName);
                }
                f.setAccessible(true);
                value = f.get(null);
            } catch (Throwable e) {}
            // Unboxes the reflected value as a Boolean and copies it into b1.
            if (!(Boolean) value) {
                b1 = false;
            } else {
                b1 = true;
            }
        } else {
            b1 = true;
        }
        // The bundle key is the XOR of three constants, further XORed with OffsetKey.
        int bundleKey = 0x6c88377b ^ 0x23b90bf2 ^ 0xb0ce9113;
        int offsetValue = OffsetKey.value();
        bundle.putBoolean(StringDecoder.decodeKey("", (short) ((offsetValue | bundleKey) & (~offsetValue | ~bundleKey))), b1);
        return bundle;
    }
}
