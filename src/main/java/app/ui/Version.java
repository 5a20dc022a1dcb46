/*
 * Holds a three-part numeric version parsed from text or given directly, renders it back to text,
 * and compares versions part by part.
 */
package app.ui;

import java.util.regex.Pattern;

public class Version {
    public final long major;
    public final long minor;
    public final long patch;

    public Version(String version) {
        int key = 0x2364b64e ^ 0xdc9b33c5;
        int mask = (0x5461dfea | 0x1334f681) & (~1415700458 | ~322238081);
        int seed = KeySource.value();
        String[] parts;
        // Pattern.quote makes the decoded separator match literally, so regex metacharacters in it
        // are not treated as syntax.
        parts = version.split(Pattern.quote(StringDecoder.decode("I", (short) ((seed | key) & (~seed | ~key)),
                (short) (KeySource.value() ^ (~-1196771884 & mask | ~mask & 0xb8aab5d4)))));
        long major = 0;
        // Missing or non-numeric parts stay 0, and parts after the third are ignored. For example,
        // parts ["2", "x"] give 2, 0, 0.
        if (parts.length >= 1) {
            try {
                major = Long.parseLong(parts[0]);
            } catch (NumberFormatException e) {}
        }
        long minor = 0;
        if (parts.length >= 2) {
            try {
                minor = Long.parseLong(parts[1]);
            } catch (NumberFormatException e) {}
        }
        long patch = 0;
        if (parts.length >= 3) {
            try {
                patch = Long.parseLong(parts[2]);
            } catch (NumberFormatException e) {}
        }
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    public Version(long major, long minor, long patch) {
		this.major = major;
		this.minor = minor;
		this.patch = patch;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder().append(major);
        int salt = SaltSource.value();
        short key = (short) (MaskSource.value() ^ (salt | 0x3fa977c7) & (~salt | ~1068070855));
        // The text between the parts is decoded at runtime, one code point at a time.
        int[] codes = new int["z".length()];
        CodePointReader reader = new CodePointReader("z");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharTable table = CharTable.of(codePoint);
            int index = table.indexOf(codePoint);
            codes[count] = table.charAt(index - (key + key + count));
            count++;
        }
        String decoded = new String(codes, 0, count);
        // The same decoded separator goes between major and minor and between minor and patch.
        return builder.append(decoded).append(minor).append(decoded).append(patch).toString();
    }

    /**
     * Compares major first, then minor, then patch. For example, (1,2,3) against (1,2,2) gives
     * true, and equal versions give false.
     */
    public boolean isGreaterThan(Version other) {
    	return major > other.major ||
                (major == other.major && minor > other.minor) ||
                (major == other.major && minor == other.minor && patch > other.patch);
    }
}
