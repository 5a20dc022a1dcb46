/*
 * Turns each packed string into one byte and returns the bytes in argument order. An empty
 * argument list yields an empty array.
 */
package app.ui;

public abstract class PackedKeyDecoder {
    static {
        "0123456789ABCDEF".toCharArray();
    }

    // Each input is two 5-digit base-24 halves that are unmixed over 7 rounds into one byte.
    public static byte[] decode(String... packed) {
        byte[] result = new byte[packed.length];
        int i = 0;
        for (String key : packed) {
            // Each string needs at least ten characters of valid base-24 digits, or substring or
            // valueOf throws.
            int part1 = Integer.valueOf(key.substring(0, 5), 24).intValue();
            int part2 = Integer.valueOf(key.substring(5, 10), 24).intValue();
            for (int round = 7; round > 0; round--) {
                // All arithmetic is modulo 7962624, which is 24 to the fifth power and so the
                // range of a five-digit base-24 half.
                int rand = (43562 + part1) % 7962624;
                for (int j = 5; j > 0; j--) {
                    rand = ((rand * 19) + 14567949) % 7962624;
                }
                // Java's % keeps the sign of the dividend, so a half can become negative here.
                part2 = (part2 - rand) % 7962624;
                int rand2 = (43562 + part2) % 7962624;
                for (int j2 = 5; j2 > 0; j2--) {
                    rand2 = ((rand2 * 19) + 14567949) % 7962624;
                }
                part1 = (part1 - rand2) % 7962624;
            }
            // Adding the modulus before the last % maps negatives into 0 to 7962623. Since 7962624
            // is a multiple of 256, the part1 product drops out of the cast, so the byte is the
            // low eight bits of part2.
            result[i] = (byte) ((((part1 + 7962624) % 7962624) * 7962624) + ((part2 + 7962624) % 7962624));
            i++;
        }
        return result;
    }
}
