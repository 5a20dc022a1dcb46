/*
 * Converts bytes to two-symbol digit text and back, and turns bytes into a String through a method
 * found at run time. A static initializer builds HEX_DIGITS once, and toHex indexes it by nibble.
 * parseHexBytes and bytesToString build class and method names from string literals, code point by
 * code point, then invoke static methods reflectively. Each key, and each range bound in
 * hexDigitValue, is formed from a seed source XORed with a constant, so results depend on what
 * those sources return.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class StringDecoder3 {

    /**
     * toHex reads indices 0 to 15, so the built table must yield at least 16 bytes.
     */
    public static final byte[] HEX_DIGITS;

    static {
        Charset charset = StandardCharsets.UTF_8;
        // The key is the low 16 bits of the seed XOR a constant; each code point is shifted down
        // by three times the key plus its position.
        short key = (short) (PcgRandom.getSeedInt() ^ ((~1744515210 & 0x13416d36 | ~323054902 & 0x67fb308a) ^ 0x74ba1a04));
        // Sized to the literal's char count, which bounds its code point count; count records how
        // many entries were filled.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.decode(ch);
            codes[count] = codec.encode(value - (key + key + key + count));
            count++;
        }
        HEX_DIGITS = new String(codes, 0, count).getBytes(charset);
    }

    // Encodes each byte as two entries of HEX_DIGITS, high nibble first.
    public static byte[] toHex(byte[] bytes) {
        int length = bytes.length;
        byte[] out = new byte[length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // Equals bytes[i] & 0xFF by De Morgan, turning a negative byte into 0..255; for
            // example, -85 becomes 171, with high nibble 10 and low nibble 11.
            int v = -1 - (-1 - bytes[i] | -1 - 255);
            out[i * 2] = HEX_DIGITS[v >>> 4];
            // 15 + v - (v | 15) equals v & 15; for v = 171, 171 | 15 = 175, and 15 + 171 - 175 =
            // 11.
            out[(i * 2) + 1] = HEX_DIGITS[15 + v - (v | 15)];
        }
        return out;
    }

    // Parses pairs of characters into bytes, the first character of a pair being the high nibble.
    // The value of each character comes from a reflectively resolved static method.
    public static byte[] parseHexBytes(String data) throws Throwable {
        int length = data.length();
        // An odd length makes the final charAt(index + 1) run past the end and throw
        // StringIndexOutOfBoundsException; an empty input returns an empty array.
        byte[] bytes = new byte[length / 2];
        // (index & 2) + (index | 2) equals index + 2, so the loop visits every even index.
        for (int index = 0; index < length; index = (index & 2) + (index | 2)) {
            char charAt = data.charAt(index);
            int classMask = (0x430269f0 | 0x43025c79) & (~1124231664 | ~1124228217);
            int shiftBase = 0x3672a0ea ^ 0x1b2e0ff1;
            int shiftMask = (shiftBase | 0x2d5cb321) & (~shiftBase | ~761049889);
            // Key and shift come from two SlotStore.hashKey() calls, each XORed with its own mask
            // and cut to 16 bits.
            short classKey = (short) (SlotStore.hashKey() ^ classMask);
            short classShift = (short) (SlotStore.hashKey() ^ shiftMask);
            int[] classCodes = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int ch = classReader.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.decode(ch);
                classCodes[classLength] = codec.encode(classKey + classLength + value - classShift);
                classLength++;
            }
            // Class and method are resolved again for every pair; ClassNotFoundException or
            // NoSuchMethodException passes to the caller.
            Class<?> digitClass = Class.forName(new String(classCodes, 0, classLength));
            Class<?>[] parameterTypes = {char.class};
            Object[] arguments = {charAt};
            int nameMask = 0x6aac742d ^ 0x715df47a;
            short nameKey = (short) (RandomSeeds.nextSeedInt() ^ (nameMask ^ 0xe40e04ca));
            int[] nameCodes = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameLength = 0;
            while (nameReader.hasNext()) {
                int ch = nameReader.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.decode(ch);
                short tableKey = StringDecoder4.KEY_TABLE[nameLength % StringDecoder4.KEY_TABLE.length];
                // The key mixes the doubled 16-bit seed key and the position with a
                // StringDecoder4.KEY_TABLE entry picked by position modulo the table length.
                nameCodes[nameLength] = codec.encode((tableKey ^ (nameKey + nameKey + nameLength)) + value);
                nameLength++;
            }
            Method declaredMethod = digitClass.getDeclaredMethod(new String(nameCodes, 0, nameLength), parameterTypes);
            Object high;
            try {
                // A null receiver works only for a static method; an exception it throws is
                // unwrapped and rethrown as is.
                declaredMethod.setAccessible(true);
                high = declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Unboxing expects an Integer result; any other type throws ClassCastException.
            int highValue = (Integer) high;
            char charAt2 = data.charAt(index + 1);
            int secondBase = ~1108623389 & 0x12b03316 | ~313537302 & 0x4214401d;
            int secondMask = ~1352943527 & secondBase | ~secondBase & 0x50a447a7;
            short secondClassKey = (short) (SlotStore.hashKey() ^ secondMask);
            int[] secondClassCodes = new int["".length()];
            CodePointReader secondClassReader = new CodePointReader("");
            int secondClassLength = 0;
            while (secondClassReader.hasNext()) {
                int ch = secondClassReader.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.decode(ch);
                short tableKey = StringDecoder4.KEY_TABLE[secondClassLength % StringDecoder4.KEY_TABLE.length];
                int shifted = secondClassKey + secondClassLength;
                // Subtracts the position-shifted key XORed with a KEY_TABLE entry.
                secondClassCodes[secondClassLength] = codec.encode(value - (shifted ^ tableKey));
                secondClassLength++;
            }
            Class<?> secondDigitClass = Class.forName(new String(secondClassCodes, 0, secondClassLength));
            Class<?>[] parameterTypes2 = {char.class};
            Object[] arguments2 = {charAt2};
            int secondNameMask = (0x2d3e59a5 | 0x12bb6662) & (~759060901 | ~314271330) ^ 0xc07ad41f;
            int secondShiftBase = (0x3d40e3af | 0x5ea4457) & (~1027662767 | ~99238999);
            int secondShiftMask = ~-950699895 & secondShiftBase | ~secondShiftBase & 0xc7557889;
            short secondNameKey = (short) (SeedSource.nextSeed() ^ secondNameMask);
            short secondNameShift = (short) (SeedSource.nextSeed() ^ secondShiftMask);
            int[] secondNameCodes = new int["".length()];
            CodePointReader secondNameReader = new CodePointReader("");
            int secondNameLength = 0;
            while (secondNameReader.hasNext()) {
                int ch = secondNameReader.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.decode(ch) - (secondNameKey + secondNameLength) + secondNameShift;
                secondNameCodes[secondNameLength] = codec.encode(value);
                secondNameLength++;
            }
            Method declaredMethod2 = secondDigitClass.getDeclaredMethod(new String(secondNameCodes, 0, secondNameLength), parameterTypes2);
            Object low;
            try {
                declaredMethod2.setAccessible(true);
                low = declaredMethod2.invoke(null, arguments2);
            } catch (InvocationTargetException e2) {
                throw e2.getCause();
            }
            int lowValue = (Integer) low;
            // high * 16 + low narrowed to a byte keeps the low 8 bits; high 10 and low 11 give
            // 171, stored as -85.
            bytes[index / 2] = (byte) (highValue * 16 + lowValue);
        }
        return bytes;
    }

    // Returns the digit value of the character, or -1 if it is outside the accepted ranges.
    public static int hexDigitValue(char ch) {
        int seed = RandomSeeds.nextSeedInt();
        // Bounds are recomputed from seeds on each call; the three ranges are tried in order and
        // the first match returns, so for example '7' maps to 7.
        if ((seed ^ 0xb077a2ab) <= ch && ch <= (~537630328 & 0x200b9641 | ~537630273 & 0x200b9678)) {
            return ch - '0';
        }
        int upperBase = ~1244521053 & 0x16953a53 | ~378878547 & 0x4a2de25d;
        if ((~1555617871 & upperBase | ~upperBase & 0x5cb8d84f) <= ch) {
            int upperSeed = PcgRandom.getSeedInt();
            if (ch <= (upperSeed ^ 0xf2126e8a)) {
                // Adding 10 places letter digits after the ten decimal ones, so 'C' - 'A' + 10
                // gives 12.
                return ch - 'A' + 10;
            }
        }
        int lowerSeed = RandomSeeds.nextSeedInt();
        if ((lowerSeed ^ 0xb077a2fa) <= ch && ch <= (~958808461 & 0x392641eb | ~958808555 & 0x3926418d)) {
            return (ch - 'a') + 10;
        }
        return -1;
    }

    // Passes the bytes through a reflectively resolved static method and decodes the result
    // with the platform charset.
    public static String bytesToString(byte[] bytes) throws Throwable {
        int seed = SlotStore.hashKey();
        int mask = ~232280288 & 0x20a7011a | ~547815706 & 0xdd850e0;
        int classBase = seed ^ mask;
        // The 16-bit class-name key combines SlotStore.hashKey(), a constant mask and
        // RandomSource3.nextInt() by XOR.
        int classSeed = RandomSource3.nextInt();
        Class<?> target = Class.forName(AppUtils.unshiftChars("", (short) (classBase ^ classSeed)));
        Class<?>[] parameterTypes = {byte[].class};
        Object[] arguments = {bytes};
        int blockSeed = RandomBlockGenerator.nextSeedInt();
        int nameMask = 0x5bd8deae ^ 0x14b246ec;
        short nameKey = (short) (RandomSeeds.nextSeedInt() ^ (nameMask ^ blockSeed));
        int[] nameCodes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int nameLength = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each name code point gets the position XOR the key added to its decoded value.
            nameCodes[nameLength] = codec.encode((nameLength ^ nameKey) + codec.decode(ch));
            nameLength++;
        }
        Method declaredMethod = target.getDeclaredMethod(new String(nameCodes, 0, nameLength), parameterTypes);
        Object result;
        try {
            declaredMethod.setAccessible(true);
            result = declaredMethod.invoke(null, arguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        byte[] bArr = (byte[]) result;
        // The resolved method must return a byte array, or the cast throws ClassCastException.
        return new String(bArr);
    }
}
