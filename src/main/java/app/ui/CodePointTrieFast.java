/*
 * Looks up 16-bit values per code point in a two-level trie whose index entries and data entries
 * share the index array. BMP code points take one index step, supplementary ones below highStart
 * take two, and everything from highStart up returns one shared value; findRangeEnd walks the same
 * blocks to find where a run of equal values stops.
 */
package app.ui;

public final class CodePointTrieFast extends CodePointTrie {
    @Override
    public final int findRangeEnd(int i, int i2) {
        int i4;
        while (true) {
            i4 = 1114112;
            if (i >= 1114112) {
                break;
            }
            int i3;
            char c;
            // Lead surrogates (0xD800 to 0xDBFF) and supplementary code points take this branch;
            // other BMP units, trail surrogates included, use the direct index in the else branch.
            if (i >= 55296 && (i <= 56319 || i > 65535)) {
                char c1;
                if (i < 65535) {
                    char[] cArr = this.index;
                    c = '\u0800';
                    c1 = cArr[((i - 55296) >> 5) + 2048];
                } else {
                    if (i >= this.highStart) {
                        if (i2 == this.index[this.highValueIndex]) {
                            i = 1114112;
                        }
                        break;
                    }
                    char[] cArr2 = this.index;
                    c = cArr2[(i >> 11) + 2080];
                    c1 = cArr2[((i >> 5) & 63) + c];
                }
                i3 = c1 << 2;
            } else {
                i3 = this.index[i >> 5] << 2;
                c = '\0';
            }
            // A null index-2 block whose searched value equals initialValue skips 2048 code points
            // at once, and a null data block skips 32. With any other value the range ends just
            // before the null block.
            if (c == this.index2NullOffset) {
                if (i2 == this.initialValue) {
                    i += 2048;
                    continue;
                }
            } else {
                if (i3 != this.dataNullOffset) {
                    int i6 = (i & 31) + i3;
                    int i7 = i3 + 32;
                    for (int i8 = i6; i8 < i7; i8++) {
                        if (this.index[i8] != i2) {
                            // Example: starting at 0x41, if the first differing entry lies three
                            // entries after the start, i becomes 0x44 and 0x43 is returned.
                            i += i8 - i6;
                            return (i <= 1114112 ? i : i4) - 1;
                        }
                    }
                    i += i7 - i6;
                    continue;
                }
                if (i2 == this.initialValue) {
                    i += 32;
                    continue;
                }
            }
            break;
        }
        return (i <= 1114112 ? i : i4) - 1;
    }

    @Override
    public final int getCodePointValue(int i) {
        if (i >= 0) {
            if (i < 55296 || (i > 56319 && i <= 65535)) {
                char[] cArr = this.index;
                return cArr[(cArr[i >> 5] << 2) + (i & 31)];
            } else if (i <= 65535) {
                char[] cArr2 = this.index;
                return cArr2[(cArr2[2048 + ((i - 55296) >> 5)] << 2) + (i & 31)];
            } else if (i < this.highStart) {
                char[] cArr3 = this.index;
                return cArr3[(cArr3[cArr3[2080 + (i >> 11)] + ((i >> 5) & 63)] << 2) + (i & 31)];
            } else if (i <= 1114111) {
                // Every code point from highStart to 0x10FFFF shares one value.
                return this.index[this.highValueIndex];
            }
        }
        // Negative input and input above 0x10FFFF get errorValue.
        return this.errorValue;
    }

    @Override
    public final int getBmpValue(char c) {
        // Uses the direct index for every char, lead surrogates included, unlike
        // getCodePointValue, which sends 0xD800 to 0xDBFF through the separate table at 2048.
        char[] cArr = this.index;
        return cArr[(cArr[c >> 5] << 2) + (c & 31)];
    }

    public final int getSerializedSize() {
        return (this.header.valueC + this.dataOffset) * 2 + 16;
    }
}
