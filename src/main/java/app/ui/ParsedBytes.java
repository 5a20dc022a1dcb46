/*
 * Decodes a byte array into either a name or a settings block, chosen by the device SDK level and
 * a flag. The constructor wraps the source in a DataDecodingStream and reads it in order. It reads
 * one name segment, or a discarded leading block sized by getSdkBranch followed by the block
 * passed to ParsedSettings. Exactly one of name and settings is left non-null.
 */
package app.ui;

import android.os.Build;

import java.io.IOException;

public class ParsedBytes {
    /**
     * Set only when the name segment is read; null when settings are parsed.
     */
    public final String name;
    /**
     * Set only on the settings path; null when a name is parsed.
     */
    public final ParsedSettings settings;

    public static final int CONST_372 = 372;
    public static final int CONST_416_A = 416;
    public static final int CONST_416_B = 416;
    public static final int CONST_424 = 424;
    public static final int CONST_432 = 432;
    public static final int CONST_380 = 380;
    public static final int CONST_388 = 388;
    public static final int CONST_128 = 128;
    public static final int CONST_456 = 456;

    public ParsedBytes(byte[] source, boolean flagValue, boolean mode) throws IOException {
        DataDecodingStream decodingStream = new DataDecodingStream(
                source, flagValue, mode);

        boolean useNameSegment;

        // Decide whether the data holds a name segment or a settings block
        if (Build.VERSION.SDK_INT == (0x7c6f979b ^ 0x7c6f978e)) {
            useNameSegment = true;
        } else {
            // The name segment is used on this level only when flagValue is false; a set flag
            // always selects the settings path here.
            if (Build.VERSION.SDK_INT != ((0x3807fd60 ^ 0xbecb133f) ^ FieldSource.getValue()) || flagValue) {
                useNameSegment = false;
            } else {
                useNameSegment = true;
            }
        }

        if (useNameSegment) {
            // The segment length comes from the runtime value of FieldSource, so it is not fixed
            // here.
            byte[] nameSegment = new byte[(FieldSource.getValue() ^ 0x86cceec9)];
            decodingStream.read(nameSegment);
            this.name = readNullTerminated(nameSegment);
            this.settings = null;
        } else {
            // Skip the leading block, then read the settings block
            byte[] prefix = new byte[getSdkBranch(flagValue)];
            // The stream is read sequentially, so this block must be consumed before prefix2 even
            // though its bytes are never used.
            decodingStream.read(prefix);

            int prefixReadSize = flagValue
                    ? (FieldSource.getValue() ^ 0x86ccee51)
                    : (~777409461 & 0x2e5653b9 | ~777409465 & 0x2e5653b5);
            byte[] prefix2 = new byte[prefixReadSize];
            decodingStream.read(prefix2);

            // The same flag and mode are passed on, so the settings block is decoded under the
            // same options as this stream.
            this.settings = new ParsedSettings(prefix2, flagValue, mode);
            this.name = null;
        }
    }

    // Length of the block that precedes the settings block, by SDK level and flag
    public static int getSdkBranch(boolean flagValue) {
        int sdkThreshold = SlotStore.hashKey() ^ 0x2d7f5122;

        int sdkProviderInt = RandomSource2.getSourceValue();

        int sdkFallback = (0x50fae31e | 0x83035981) & (~1358619422 | ~-2096932479);
        // The (a | b) & (~a | ~b) form is an exclusive or, so sdkLevel is the provider value xored
        // with sdkFallback.
        int sdkLevel = (sdkProviderInt | sdkFallback) & (~sdkProviderInt | ~sdkFallback);

        if (flagValue) {
            int size = ~1267401304 & 0x4b8b03f8 | ~1267401720 & 0x4b8b0258;
            if (Build.VERSION.SDK_INT >= sdkLevel) {
                return size;
            } else if (Build.VERSION.SDK_INT >= sdkThreshold) {
                int sdkProv2 = RandomSource2.getSourceValue();
                int key = 0x35571937 ^ 0xe6aea239;
                // The ~k & v | ~v & k form is also an exclusive or of the provider value with key.
                return ~key & sdkProv2 | ~sdkProv2 & key;
            } else {
                int sdkProv3 = RandomSource2.getSourceValue();
                int sdkOffset = 0x57abd995 ^ 0x84526331;

                // RandomSource2 is queried again here rather than reusing sdkProviderInt.
                if (Build.VERSION.SDK_INT >= ((sdkProv3 | sdkOffset) & (~sdkProv3 | ~sdkOffset))) {
                    return size;
                } else {
                    int mask = (0x6a01d733 | 0x24aef85c) & (~1778505523 | ~615446620);
                    return ~1320103623 & mask | ~mask & 0x4eaf2ec7;
                }
            }
        } else if (Build.VERSION.SDK_INT >= sdkLevel) {
            int seedInt = PcgRandom.getSeedInt();
            return ~-233672784 & seedInt | ~seedInt & 0xf2126fb0;
        } else if (Build.VERSION.SDK_INT >= sdkThreshold) {
            return RandomSeeds.nextSeedInt() ^ ((0x50c2140b | 0xe0b5b714) & (~1354896395 | ~-524962028));
        } else {
            int valueInt = FieldSource.getValue();
            int xor = ~-1946200071 & 0xd33b8c4 | ~221493444 & 0x8bff57f9;
            return (valueInt | xor) & (~valueInt | ~xor);
        }
    }

    /**
     * Returns the accepted bytes before the first zero, or null. Every byte after that zero must
     * also be zero. Bytes A, B, 0, 0 give the builder's text for A and B. A, 0, B gives null, and
     * so does a buffer with no zero at all.
     */
    private String readNullTerminated(byte[] buffer) {
        StringBuilder sb = new StringBuilder();
        boolean sawZero = false;

        // The loop bound comes from KeyStore2 and does not use buffer.length.
        for (int index = 0; index < (KeyStore2.getCachedInt() ^ 0x3fa93dde); index++) {
            byte b = buffer[index];
            if (!sawZero) {
                if (b == 0) {
                    sawZero = true;
                    continue;
                }
                if (StringDecoder.isValidChar(b)) {
                    sb.append(b);
                    continue;
                }
                // Any byte before the terminator that StringDecoder rejects makes the whole
                // segment invalid.
                return null;
            }
            if (b != 0) {
                return null;
            }
        }
        return sawZero ? sb.toString() : null;
    }
}
