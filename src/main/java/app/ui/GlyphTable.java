package app.ui;

import com.ibm.icu.impl.Normalizer2Impl;
import com.ibm.icu.impl.Trie2_32;
import com.ibm.icu.impl.coll.UVector32;
import com.ibm.icu.text.UnicodeSet;
import com.ibm.icu.util.ICUException;

public final class GlyphTable {
    public static final int[] EMPTY_INTS = {};


    public int[] lookup = new int[67];

    public char[] prefixTable;


    public Trie2_32 trie;

    public long[] ceTable;

    public char[] firstChars, secondChars;

    public long[] ceLongs;


    public char[] reorderTable;


    public UnicodeSet tailoredSet;


    public final Normalizer2Impl owner;

    /** Offset in prefixTable of the entries for the codes 4096 and up. */
    public int prefixStart;

    public String latin1Value;

    public int[] ceIndexes;

    public GlyphTable base;

    public boolean[] flags;

    public long defaultPrimary = 301989888L;


    public GlyphTable(Normalizer2Impl data) {
        owner = data;
    }

    /**
     * Sets the script reordering and appends the resulting ranges to the sink.
     */
    public final void setReorderCodes2(int[] reorderCodes, boolean isContinuation, UVector32 sink) {
        // Cleared first, so every return, including the early ones, leaves only this call's ranges
        // in the sink.
        sink.removeAllElements();

        int range = reorderCodes.length;
        // Nothing to reorder for an empty list or for code 103 alone.
        if (range == 0 || (range == 1 && reorderCodes[0] == 103)) {
            return;
        }

        // One slot per group: 0 means not placed yet, 255 means the group stays where it is and
        // gets no range.
        short[] indexes = new short[reorderTable.length - 1];
        // These two groups are never moved.
        char primUngrouped = prefixTable[prefixStart + 14];
        if (primUngrouped != 0) {
            indexes[primUngrouped] = 255;
        }
        char primHigh = prefixTable[prefixStart + 15];
        if (primHigh != 0) {
            indexes[primHigh] = 255;
        }

        // Running limit as high byte = lead byte and low byte = partial-primary position; groups
        // are placed from here upward.
        int partialPrimLimit = reorderTable[1];
        // Upper bound for placed groups; groups moved to the end are carved downward from it.
        int maxRanges = reorderTable[reorderTable.length - 1];

        // Set a bit for each special code (4096..4103) in the list.
        int mask = 0;
        for (int i = 0; i < range; i++) {
            int index = reorderCodes[i] - 4096;
            if (index >= 0 && index < 8) {
                mask |= 1 << index;
            }
        }

        // Special groups that are not listed keep their place at the start.
        for (int i = 0; i < 8; i++) {
            char prim = prefixTable[prefixStart + i];
            if (prim != 0 && (mask & (1 << i)) == 0) {
                partialPrimLimit = insertScriptGroup(indexes, prim, partialPrimLimit);
            }
        }

        int skipped;
        // Only when the list starts with code 25 and names no special code, placement jumps ahead
        // to that group's own start; skipped records the gap.
        if (mask == 0 && reorderCodes[0] == 25 && !isContinuation) {
            char group = prefixTable[25];
            char groupStart = reorderTable[group];
            skipped = groupStart - partialPrimLimit;
            partialPrimLimit = groupStart;
        } else {
            skipped = 0;
        }

        boolean hasReorderToEnd = false;
        for (int i = 0; i < range;) {
            int script = reorderCodes[i++];
            if (script == 103) {
                // The codes after 103 are moved to the end, the last one first.
                while (i < range) {
                    // Consumes codes from the back and lowers range, so the outer loop ends after
                    // this block.
                    script = reorderCodes[--range];
                    if (script == 103) {
                        throw new IllegalArgumentException("setReorderCodes(): duplicate UScript.UNKNOWN");
                    }
                    if (script == -1) {
                        throw new IllegalArgumentException(
                                "setReorderCodes(): UScript.DEFAULT together with other scripts");
                    }
                    int index = getPrimaryIndex(script);

                    // Codes without a group are ignored.
                    if (index == 0) continue;
                    if (indexes[index] != 0) {
                        throw new IllegalArgumentException("setReorderCodes(): duplicate or equivalent script "
                                + (script < 4096 ? Integer.toString(script) : "0x" + Integer.toHexString(script)));
                    }

                    char limit = reorderTable[index + 1];
                    // The group's low byte does not fit below the current bound, so one lead byte
                    // is borrowed.
                    if ((limit & 0xff) > (maxRanges & 0xff)) {
                        maxRanges -= 0x100;
                    }

                    char start = reorderTable[index];
                    // The new bound is the group's start: its span in lead bytes is taken off, and
                    // its own low byte is kept.
                    maxRanges = (maxRanges & 0xff00) - ((limit & 0xff00) - (start & 0xff00)) | start & 0xff;
                    indexes[index] = (short) (maxRanges >> 8);
                }
                hasReorderToEnd = true;
                break;
            }
            if (script == -1) {
                throw new IllegalArgumentException("setReorderCodes(): UScript.DEFAULT together with other scripts");
            }
            int index = getPrimaryIndex(script);
            if (index == 0) continue;
            if (indexes[index] != 0) {
                throw new IllegalArgumentException("setReorderCodes(): duplicate or equivalent script "
                        + (script < 4096 ? Integer.toString(script) : "0x" + Integer.toHexString(script)));
            }
            partialPrimLimit = insertScriptGroup(indexes, index, partialPrimLimit);
        }

        // Place all groups that were not listed.
        for (int i = 1; i < reorderTable.length - 1; i++) {
            if (indexes[i] == 0) {
                char groupStart = reorderTable[i];
                // Without reorder-to-end, an unlisted group never moves to before its own start.
                if (!hasReorderToEnd && groupStart > partialPrimLimit) {
                    partialPrimLimit = groupStart;
                }
                partialPrimLimit = insertScriptGroup(indexes, i, partialPrimLimit);
            }
        }

        // With the jump ahead this can be retried once; the retry passes isContinuation, so
        // skipped is 0 and a second overflow throws.
        if (partialPrimLimit > maxRanges) {
            if (partialPrimLimit - (skipped & 0xff00) > maxRanges) {
                throw new ICUException("setReorderCodes(): reordering too many partial-primary-lead-byte scripts");
            }
            // Try again without skipping ahead.
            setReorderCodes2(reorderCodes, true, sink);
            return;
        }

        // Append a range entry wherever the offset changes.
        int offset = 0;
        int i = 1;
        while (true) {
            int newOffset = offset;
            while (i < reorderTable.length - 1) {
                short groupIndex = indexes[i];
                // Fixed groups (255) never change the offset.
                if (groupIndex != 255) {
                    newOffset = groupIndex - (reorderTable[i] >> 8);
                    if (newOffset != offset) {
                        break;
                    }
                }
                i++;
            }
            // A zero offset is not appended for the final stretch.
            if (offset != 0 || i < reorderTable.length - 1) {
                // Low 16 bits hold the lead-byte offset, for example -2 as 0xfffe; high 16 bits
                // hold the group start where it begins.
                sink.addElement(offset & 0xffff | reorderTable[i] << 16);
            }
            if (i == reorderTable.length - 1) {
                return;
            }
            i++;
            offset = newOffset;
        }
    }

    /**
     * Returns the CE32 itself, or the resolved value for a special CE32.
     */
    public final int getFinalCe32(int option) {
        if (CollationUtil.isSpecialCe32(option)) {
            option = getSpecialCe32(option);
        }
        return option;
    }

    /**
     * Resolves CE32s with the tags 10, 11 and 13.
     */
    public final int getSpecialCe32(int spec) {
        // The low 4 bits are the tag; other tags return the value unchanged.
        int index = spec & 0xf;
        if (index == 0xd) {
            return -1;
        } else if (index == 0xa) {
            // Bits 13 and up give the index into ceIndexes.
            spec = ceIndexes[spec >>> 13];
        } else if (index == 0xb) {
            spec = ceIndexes[0];
        }
        return spec;
    }

    /**
     * Reads a 32-bit value stored in two chars.
     */
    public final int getCe32At(int pos) {
        // High half first; pos + 1 must be inside latin1Value.
        return (latin1Value.charAt(pos) << 16) | latin1Value.charAt(pos + 1);
    }

    public final int getTrieValue(int c) {
        return trie.get(c);
    }



    /**
     * Returns the last value covered by the script's group, or 0 if it has none.
     */
    public final long getScriptLimit(int script) {
        int primary = getPrimaryIndex(script);
        if (primary == 0) {
            return 0;
        }
        // Stored limit 0x0500 gives 0x04ffffff.
        return (((long) reorderTable[1 + primary]) << 16) - 1L;
    }

    /**
     * @see #reorderTable
     * @param ints offsets of the groups
     * @param total index of the group
     * @param header current limit
     * @return new limit
     */
    public final int insertScriptGroup(short[] ints, int total, int header) {
        char start = reorderTable[total];
        if ((start & 0xff) < (header & 0xff)) {
            header += 0x100;
        }
        ints[total] = (short) (header >> 8);
        char limit = reorderTable[total + 1];
        return limit & 0xff | (limit & 0xff00) - (start & 0xff00) + (header & 0xff00);
    }

    /**
     * @return true if c is in the tailored set or, when canCollateDecimal is set, is a decimal digit.
     */
    public final boolean isNumericChar(int c, boolean canCollateDecimal) {
        // Below 1632 only the ASCII digits 48..57 count; from 1632 up, a trie value with tag 10
        // counts.
        return tailoredSet.contains(c) || (canCollateDecimal && ((c < 1632) ?
                (c <= 57 && 48 <= c)
                        : CollationUtil.hasTag(getTrieValue(c), 10)));
    }

    /**
     * Converts a reorder code to a group index,
     * or 0 if none.
     */
    public final int getPrimaryIndex(int option) {
        // Negative codes and the codes from prefixStart to 4095 have no group; 4096..4103 read the
        // eight special entries.
        if (option < 0) {
            return 0;
        }
        if (option < prefixStart) {
            return prefixTable[option];
        }
        if (option < 4096) {
            return 0;
        }
        option = option - 4096;
        if (option < 8) {
            return prefixTable[prefixStart + option];
        }
        return 0;
    }

}
