/*
 * Loads a UTrie2-format code point trie from a ByteBuffer and gives tries value equality over
 * their value ranges. fromBuffer checks the signature, switching the buffer's byte order if
 * needed, and reads a header of six 16-bit fields. It then reads the index and data arrays and
 * builds a CodePointTrieFast for format 0 or a TrieSpanner for format 1. equals and hashCode walk
 * the ranges from CodePointRangeIterator, and hash caches the result. Subclasses supply value
 * lookup, which findRangeEnd uses to scan for the end of a range.
 */
package app.ui;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Iterator;

public abstract class CodePointTrie implements Iterable {
    public static final ValueParser HASHER = new ValueParser(4);

    public int errorValue;

    public char[] index;

    public IntBundle header;

    public int dataNullOffset;

    public int hash;

    public int index2NullOffset;

    public int[] data32;

    public int highStart;

    public int highValueIndex;

    public int dataLength;

    public int dataOffset;

    public int indexLength;

    public int initialValue;

    /**
     * The buffer must be positioned at the start of the serialized trie, and reading moves its
     * position past the arrays. A bad signature or format throws IllegalArgumentException, and a
     * short buffer throws BufferUnderflowException.
     */
    public static CodePointTrie fromBuffer(ByteBuffer byteBuffer) {
        ByteOrder order = byteBuffer.order();
        try {
            IntBundle header = new IntBundle();
            header.valueA = byteBuffer.getInt();
            int signature = header.valueA;
            if (signature != 845771348) {
                if (signature != 1416784178) {
                    throw new IllegalArgumentException("Buffer does not contain a serialized UTrie2");
                }
            } else {
                // Signature was read in the opposite byte order: switch the buffer's order.
                ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;
                if (order == byteOrder) {
                    byteOrder = ByteOrder.LITTLE_ENDIAN;
                }
                byteBuffer.order(byteOrder);
                header.valueA = 1416784178;
            }
            // The header fields are read with getChar, so they come out unsigned in the range 0 to
            // 65535.
            header.valueB = byteBuffer.getChar();
            header.valueC = byteBuffer.getChar();
            header.valueD = byteBuffer.getChar();
            header.valueE = byteBuffer.getChar();
            header.valueF = byteBuffer.getChar();
            header.valueG = byteBuffer.getChar();
            int c = header.valueG;
            // Only the low four bits select the format; any value above 1 reaches the exception
            // after this block.
            int format = header.valueB & 15;
            if (format <= 1) {
                // 1: 16-bit values stored after the index, 2: separate 32-bit value array
                int valueWidth;
                CodePointTrie trie;
                if (format == 0) {
                    trie = new CodePointTrieFast();
                    valueWidth = 1;
                } else {
                    trie = new TrieSpanner();
                    valueWidth = 2;
                }
                trie.header = header;
                trie.indexLength = header.valueC;
                // The stored count is shifted left by two; for example, 256 gives a dataLength of
                // 1024.
                trie.dataLength = header.valueD << 2;
                trie.index2NullOffset = header.valueE;
                trie.dataNullOffset = header.valueF;
                // The stored value counts units of 2048 code points; for example, 544 shifted left
                // by 11 gives 1114112.
                trie.highStart = c << 11;
                // The index points at the last four-entry data block. In 16-bit mode it also skips
                // the index, because the data follows the index in the same array; with
                // indexLength 2000 and dataLength 1024, it is 1020 + 2000 = 3020.
                trie.highValueIndex = (trie.dataLength - 4) + (valueWidth == 1 ? trie.indexLength : 0);
                trie.index = BufferRegistry.readChars(byteBuffer,
                        valueWidth == 1 ? trie.indexLength + trie.dataLength : trie.indexLength, 0);
                if (valueWidth == 1) {
                    trie.dataOffset = trie.indexLength;
                } else {
                    trie.data32 = BufferRegistry.readInts(byteBuffer, trie.dataLength, 0);
                }
                int widthIndex = valueWidth - 1;
                if (widthIndex != 0) {
                    if (widthIndex == 1) {
                        trie.dataOffset = 0;
                        int[] iArr = trie.data32;
                        trie.initialValue = iArr[trie.dataNullOffset];
                        // The error value is read at fixed position 128 of the data, which must
                        // therefore hold more than 128 entries.
                        trie.errorValue = iArr[128];
                    } else {
                        throw new IllegalArgumentException("UTrie2 serialized format error.");
                    }
                } else {
                    trie.data32 = null;
                    char[] cArr = trie.index;
                    trie.initialValue = cArr[trie.dataNullOffset];
                    trie.errorValue = cArr[trie.dataOffset + 128];
                }
                return trie;
            }
            throw new IllegalArgumentException("UTrie2 serialized format error.");
        } finally {
            // Runs on success and on every exception, so the caller's buffer always gets its
            // original byte order back.
            byteBuffer.order(order);
        }
    }

    // One FNV-1 step.
    public static int hashCombine(int i, int i2) {
        return (i * 16777619) ^ i2;
    }

    // Mixes the four bytes of i2 into i, lowest byte first.
    public static int hashCombine4(int i, int i2) {
        return hashCombine(hashCombine(hashCombine(hashCombine(i, i2 & 255), (i2 >> 8) & 255), (i2 >> 16) & 255), (i2 >> 24) & 255);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CodePointTrie)) {
            return false;
        }
        CodePointTrie other = (CodePointTrie) obj;
        // Both range sequences are walked in lockstep, so a trie with extra ranges, or a different
        // range at any step, is unequal.
        Iterator it = other.iterator();
        CodePointRangeIterator ranges = (CodePointRangeIterator) iterator();
        while (ranges.hasNext()) {
            CodePointRange range = (CodePointRange) ranges.next();
            CodePointRangeIterator otherRanges = (CodePointRangeIterator) it;
            if (!otherRanges.hasNext()) {
                return false;
            }
            if (!range.equals((CodePointRange) otherRanges.next())) {
                return false;
            }
        }
        if (((CodePointRangeIterator) it).hasNext()) {
            return false;
        }
        return this.errorValue == other.errorValue && this.initialValue == other.initialValue;
    }

    public abstract int getBmpValue(char c);

    public abstract int getCodePointValue(int i);

    @Override
    public final int hashCode() {
        // Zero marks an uncomputed hash. A computed zero is stored as 1 instead, so the cache
        // still counts as filled. Only the ranges are hashed and errorValue is left out, which
        // keeps equal tries hashing equally.
        if (this.hash == 0) {
            CodePointRangeIterator ranges = (CodePointRangeIterator) iterator();
            int i = -2128831035;
            while (ranges.hasNext()) {
                i = hashCombine4(i, ((CodePointRange) ranges.next()).hashCode());
            }
            if (i == 0) {
                i = 1;
            }
            this.hash = i;
        }
        return this.hash;
    }

    @Override
    public final Iterator iterator() {
        return new CodePointRangeIterator(this);
    }

    /**
     * Returns the last code point of the run that starts at start with the given value, testing
     * each following code point one at a time. Once the scan reaches highStart, it returns
     * 1114111, the last Unicode code point, without checking further values. For example, with
     * highStart 0x20000, a run of equal values from 0x1FFF0 yields 1114111.
     */
    public int findRangeEnd(int start, int value) {
        int limit = Math.min(this.highStart, 1114112);
        while (true) {
            start++;
            if (start < limit) {
                if (getCodePointValue(start) != value) {
                    return start - 1;
                }
            } else if (start < this.highStart) {
                return start - 1;
            } else {
                return 1114112 - 1;
            }
        }
    }
}
