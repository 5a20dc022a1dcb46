/*
 * Reads and derives values from a packed char table whose first 384 entries cover characters below
 * 384, whose next 64 cover U+2000..U+203F, and which holds linked data from offset 448 on.
 * lookupCharClass and lookupLongValue index into that table. The compute* methods split a packed
 * int into bit groups by range: below 3072, between a limit and 4096, at or above 4096, or above
 * 65535. buildCharWeights fills a 384-entry scratch array and returns its limit packed with the
 * options, or -1.
 */
package app.ui;

import com.ibm.icu.impl.coll.CollationSettings;

public abstract class CharClassTable {
    /**
     * Example: ch 0x2010 (8208) reads chars[8208 - 8192 + 384] = chars[400]. Every other character
     * that is not U+FFFE or U+FFFF gives 1, including those below 384.
     */
    public static int lookupCharClass(char[] chars, int ch) {
        // U+2000..U+203F are stored directly after the first 384 entries
        if (8192 <= ch && ch < 8256) {
            return chars[(ch - 8192) + 384];
        }
        if (ch == 65534) return 3;
        if (ch == 65535) return 64680;
        return 1;
    }

    /**
     * Example with flag set: ch 4480 (0x1180) has low five bits 0 and (ch & 992) = 384, so it
     * returns 32 | 2621440 = 2621472. Values at or below limit return themselves under 3072, and 0
     * otherwise.
     */
    public static int computeRangeFlags(int limit, int ch, boolean flag) {
        int extras;
        if (ch <= 65535) {
            if (ch >= 4096) {
                int part;
                if (flag) {
                    part = (ch & 31) + 32;
                    extras = (ch & 992) >= 384 ? 2621440 : 0;
                } else {
                    part = (ch & 7) + 32;
                    extras = (ch & 992) >= 384 ? 2097152 : 0;
                }
                return part | extras;
            }

            if (ch > limit) {
                int part = (ch & 7) + 32;
                if (flag) {
                    return part | 8;
                }
                return part;
            }

            if (ch < 3072) return ch;
        } else if ((65535 & ch) >= 4096) {
            extras = flag ? (ch & 2031647) : (ch & 458759);
            return 2097184 + extras;
        } else if ((ch & 65535) > limit) {
            extras = 2097184 + (ch & 458759);
            return flag ? extras | 524296 : extras;
        }

        return 0;
    }

    public static long lookupLongValue(char[] chars, int start, CharSequence sequence, int length) {
        int packed;
        // Starts outside 1024..3071 come back unchanged. Starts 2048..3071 hold a direct 32-bit
        // value: start 2050 gives base 450, with the high half in chars[451] and the low half in
        // chars[450].
        if (start < 3072 && start >= 1024) {
            if (start >= 2048) {
                int base = 448 + (start & 1023);
                long high = ((long) chars[base + 1]) << 16;
                return high | ((long) chars[base]);
            }

            int base = 448 + (start & 1023);
            boolean found = false;
            // A following character becomes a 9-bit key: below 384 as is, U+2000..U+203F as
            // 384..447, and U+FFFE/U+FFFF as -1. Any other character ends the lookup with 1.
            if (length != sequence.length()) {
                packed = sequence.charAt(length);
                if (packed > 383) {
                    if (8192 <= packed && packed < 8256) {
                        packed = (packed - 8192) + 384;
                    } else {
                        if (packed != 65534 && packed != 65535) {
                            return 1L;
                        }
                        packed = -1;
                    }
                }

                // walk the linked entries until the key is reached or passed
                char data = chars[base];
                int position = base;
                int value;
                // An entry's upper 7 bits give the distance to the next entry and its low 9 bits
                // give its key. Keys must rise along the chain for the loop to stop. A key of -1
                // stops after one step and never matches.
                do {
                    position += data >> 9;
                    data = chars[position];
                    value = data & 511;
                } while (value < packed);

                if (value == packed) {
                    base = position;
                    found = true;
                }
            }

            // Type 1 means no value, type 2 stores 16 bits in the next char, and any other type
            // stores 32 bits across two chars. A match returns the complement, which is negative
            // because the value never exceeds 32 bits.
            int type = chars[base] >> 9;
            if (type != 1) {
                long value = chars[base + 1];
                if (type != 2) {
                    value |= ((long) chars[base + 2]) << 16;
                }

                if (found) {
                    return ~value;
                }

                return value;
            }

            return 1L;
        }

        return start;
    }

    public static int computeMaskFlags(int version, int ch, boolean flag) {
        if (ch <= 65535) {
            if (ch >= 4096) {
                int part = ch & 24;
                if (!flag && (ch & 992) >= 384) {
                    return part | 524288;
                }
                return part;
            } else if (ch > version) {
                return 8;
            }

            if (ch < 3072) return ch;
        } else if ((ch & 65535) >= 4096) {
            return flag && (ch & -67108864) == 0 ? ch & 24 : ch & 1572888;
        } else if ((ch & 65535) > version) {
            return 524296;
        }

        return 0;
    }

    public static int computeClearMask(int version, int ch) {
        if (ch <= 65535) {
            if (ch >= 4096) {
                if ((ch & 992) < 384) {
                    return 64512;
                }
                return -67044352;
            } else if (ch > version) {
                return 64512;
            } else {
                if (ch < 3072) return ch;
                return ch & 65528;
            }
        } else if ((ch & 65535) > version) {
            return -67044352;
        } else {
            return ch & -458760;
        }
    }

    public static int computeStyleFlags(int version, int ch) {
        if (ch <= 65535) {
            if (ch >= 4096) {
                int part = ch & 992;
                if (part < 384) {
                    return part + 32;
                }

                return 192 | (part + 32 << 16);
            } else if (ch > version) {
                return 192;
            } else {
                if (ch < 3072) return ch;
                return 0;
            }
        } else if ((ch & 65535) >= 4096) {
            return 2097184 + (ch & 65012704);
        } else if ((ch & 65535) > version) {
            return 12583104;
        } else {
            return 0;
        }
    }

    /**
     * Returns -1 when secondChars is null, when temp is not 384 long, or when the options pick an
     * index at or past the count held in chars[0]'s low byte.
     */
    public static int buildCharWeights(GlyphTable reorderer, CollationSettings map, char[] temp) {
        char[] chars = reorderer.secondChars;
        if (chars == null) {
            return -1;
        }

        if (temp.length != 384) {
            return -1;
        }

        int limit;
        int index;
        // With option bits 12 clear, the limit is fixed at 3071; otherwise bits 4..6 of options
        // pick chars[index + 1]. Example: options 0 gives limit 3071 and a result of 3071 << 16 =
        // 201261056.
        if ((map.options & 12) == 0) {
            limit = 3071;
        } else {
            index = chars[0] & 255;
            limit = (map.options & 112) >> 4;
            if (limit + 1 >= index) {
                return -1;
            }

            limit = chars[limit + 1];
        }

        // set when the digits must not keep their own weights
        boolean accepted = false;
        if (map.hasReordering()) {
            int i;
            long previous = 0L;
            long after = 0L;
            long before = 0L;
            long target = 0L;

            // Reordered primaries for 4096..4103 must not decrease (zeros are skipped), or the
            // method returns -1. The value at 4100 is the target, before is the last nonzero value
            // ahead of it, and after is the first nonzero value behind it.
            for (i = 4096; i < 4104; i++) {
                index = reorderer.getPrimaryIndex(i);
                long value = 0L;
                if (index != 0) {
                    value = ((long) reorderer.reorderTable[index]) << 16;
                }

                value = map.reorder(value);
                if (i == 4100) {
                    target = value;
                    before = previous;
                } else if (value != 0L) {
                    if (value < previous) {
                        return -1;
                    }

                    if (target != 0L && after == 0L && previous == before) {
                        after = value;
                    }

                    previous = value;
                }
            }

            index = reorderer.getPrimaryIndex(25);
            long last = 0L;
            if (index != 0) {
                last = ((long) reorderer.reorderTable[index]) << 16;
            }

            long mapped = map.reorder(last);
            if (mapped < previous) {
                return -1;
            }

            // When no later entry exists, the bound is the value reordered from primary index 25;
            // accepted is set when the target does not fall strictly between before and that
            // bound.
            long bound = after == 0L ? mapped : after;
            if (before >= target || target >= bound) {
                accepted = true;
            }
        }

        char[] selected = reorderer.firstChars;

        // firstChars must hold at least 384 entries. Each entry becomes its upper six bits at 4096
        // or above, or has its low three bits cleared above limit; otherwise it becomes 0.
        for (int i = 0; i < 384; i++) {
            index = 0;
            char ch = selected[i];
            if (ch >= 4096) {
                index = ch & 64512;
            } else if (ch > limit) {
                index = ch & 65528;
            }

            temp[i] = (char) index;
        }

        if (accepted || (map.options & 2) != 0) {
            for (index = 48; index <= 57; index++) {
                temp[index] = 0;
            }
        }

        return limit << 16 | map.options;
    }
}
