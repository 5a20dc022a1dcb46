/*
 * Parses a delimited string into two keys, four flags, a third key, a label, a version and a
 * trailing payload. The raw text is split on a delimiter from StringUtil2.decodeString and empty
 * parts are dropped. Fixed positions are then read: the first part splits into two big-integer
 * keys, the second supplies flag characters, and later parts give the remaining fields. Indexes,
 * radixes and compared characters are computed at run time from KeyNumbers, IndexNumbers,
 * RadixNumbers and CountNumbers.
 */
package app.ui;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ParsedSpec {
    public final long thirdKey;
    public final String label;
    public final String payload;

    public final long secondaryKey;
    public final long primaryKey;

    public final long version;
    public final boolean hasFlagFour;
    public final boolean hasFlagThree;
    public final boolean hasFlagTwo;
    public final boolean hasFlagOne;

    public ParsedSpec(String raw) {

        String delim = StringUtil2.decodeString(":",
                (short) (KeyNumbers.get() ^ (0x27dec04a ^ 0x6856c35d) ^ IndexNumbers.get()));
        List < String > parts = new ArrayList<>(Arrays.asList(raw.split(delim)));

        // Removes every empty string, so consecutive delimiters do not shift the positions read
        // below; an empty field therefore disappears instead of keeping its slot.
        parts.removeAll(Collections.singleton(""));

        // Too few parts throw IndexOutOfBoundsException, and a key part without its inner
        // delimiter makes keys[1] throw ArrayIndexOutOfBoundsException.
        String keysPart = parts.get(0);
        String[] keys = keysPart.split(StringDecoder2.decodeString("]",
                (short) (KeyNumbers.get() ^ (0x2d79950f ^ 0x657c1c20 ^ 0xb7fa6ec8)),
                (short) (KeyNumbers.get() ^ (0x34a210e9 ^ 0x2f6c0a17 ^ 0xe431fa56))));
        // Parsing through BigInteger and longValue keeps only the low 64 bits, so a value beyond
        // the long range wraps instead of throwing; invalid digits throw NumberFormatException.
        primaryKey = new BigInteger(keys[0], RadixNumbers.get() ^ 0xb0955079).longValue();
        secondaryKey = new BigInteger(keys[1], CountNumbers.get() ^ 0xd4d11ea5).longValue();

        String flags = parts.get(1);
        hasFlagOne = flags.charAt(0) == (0x37f8a823 ^ 0xc59becb ^ 0x3ba1169a);
        hasFlagTwo = flags.charAt(1) == (KeyNumbers.get() ^ 0xb077a2ec);
        // The same computed index selects a character in the flags part here and a whole part for
        // thirdKey below, so the two positions move together.
        int thirdIndex = IndexNumbers.get() ^ 0x86ccee4b;
        hasFlagThree = flags.charAt(thirdIndex) == (KeyNumbers.get() ^ (0x796b5855 ^ 0xaa92e293));
        int fourthIndex = IndexNumbers.get() ^ (0xafbb76ee ^ 0x297798a4);
        // Unlike the other three flags, this one is true when the character differs from the
        // compared value.
        hasFlagFour = flags.charAt(fourthIndex) != (KeyNumbers.get() ^ (0x4861543f ^ 0xf816f6d4));

        thirdKey = new BigInteger(parts.get(thirdIndex), 0x6e35b210 ^ 0x50a6ecee ^ 0x3e935eee).longValue();
        label = parts.get(fourthIndex);
        version = Long.parseLong(parts.get(0x90a5245 ^ 0x90a5241));
        int nameIndex = CountNumbers.get() ^ (0x402c9bad ^ 0x94fd851d);
        // Starts with the part at nameIndex, or an empty string when the list is too short to have
        // it.
        StringBuilder nameBuilder = new StringBuilder(parts.size() > nameIndex ? parts.get(nameIndex): "");

        // The step (index & 1) + (index | 1) always adds one: for 6 it gives 0 + 7 = 7, and for 7
        // it gives 1 + 7 = 8. Each later part is appended with the delimiter put back, though
        // parts dropped as empty are not restored.
        if (parts.size() > (CountNumbers.get() ^ 0xd4d11eb3))
            for (int index = IndexNumbers.get() ^ (0x23c32792 ^ 0x1c6a1aca); index < parts.size(); index = (index & 1)
                    + (index | 1))
                nameBuilder.append(delim).append(parts.get(index));

        payload = nameBuilder.toString();

    }
}
