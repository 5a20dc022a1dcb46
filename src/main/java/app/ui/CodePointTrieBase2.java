package app.ui;

import com.ibm.icu.impl.ICUBinary;
import com.ibm.icu.util.ICUUncheckedIOException;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Base of the code point tries that are read from a serialized buffer. */
public abstract class CodePointTrieBase2 extends CodePointIterable {

  /** Index array. */
  public final char[] indexChars;
  /** Data values. */
  public final ArrayWrapper values;

  /** Value of the null data block. */
  public final int highValue;
  /** Length of the data array. */
  public final int highValueIndex;
  /** Code points from here on share the value at {@code highValueIndex - 2}. */
  public final int highStart;

  /** Offset of the null block in the data. */
  public final int dataNullOffset;

  /** Offset of the null block in the index. */
  public final int defaultValue;

  /** Values for code points 0..0x7f. */
  public final int[] asciiLookup = new int[0x80];

  /**
   * data must hold at least 0x80 values; those are copied into asciiLookup.
   */
  public CodePointTrieBase2(
      char[] index, ArrayWrapper data, int highStart, int defaultValue, int dataNullOffset) {
    indexChars = index;
    values = data;
    highValueIndex = data.length();
    this.highStart = highStart;
    this.defaultValue = defaultValue;
    this.dataNullOffset = dataNullOffset;
    for (int i = 0; i < 0x80; i++) {
      asciiLookup[i] = data.valueAt(i);
    }
    // If dataNullOffset is at or past the end of data, the value two before the end serves as the
    // null value.
    int highValueIndex =
        dataNullOffset >= this.highValueIndex ? this.highValueIndex - 2 : dataNullOffset;
    highValue = data.valueAt(highValueIndex);
  }

  /**
   * Reads a serialized trie from the buffer. The buffer's byte order is restored afterwards.
   * A requested type or value width of 0 accepts whatever the header says.
   */
  public static CodePointTrieBase fromBuffer(int requestedType, int requestedValueWidth, ByteBuffer bytes) {
    // Only the byte order is restored; the position stays advanced past whatever was read.
    ByteOrder outerOrder = bytes.order();
    try {
      // The header is a 4-byte signature plus six 16-bit fields.
      if (bytes.remaining() < 16) {
        throw new ICUUncheckedIOException("Buffer too short for a CodePointTrie header");
      }
      // Read the header bytes and check the magic number.
      int signature = bytes.getInt();
      switch (signature) {
        case 0x54726933:
          break; // No action needed.
        // The same signature with its bytes reversed means the data was written in the other byte
        // order.
        case 0x33697254:
          // Byte-swapped signature: read the rest in the other byte order.
          ByteOrder innerOrder = outerOrder == ByteOrder.BIG_ENDIAN
                  ? ByteOrder.LITTLE_ENDIAN
                  : ByteOrder.BIG_ENDIAN;
          bytes.order(innerOrder);
          break;
        default:
          throw new ICUUncheckedIOException("Buffer does not contain a serialized CodePointTrie");
      }

      int options = bytes.getChar();
      int indexLength = bytes.getChar();
      int dataWithNullCombinedLength = bytes.getChar() & 0xffff;
      // Options bits 12..15 become bits 16..19; options 0x1000 with a low field of 0x10 gives
      // 0x10010.
      dataWithNullCombinedLength |= ((options & 0xf000) << 4);
      int defaultValue = bytes.getChar();
      int nullOffset = bytes.getChar() & 0xffff;
      // Options bits 8..11 become bits 16..19 of the null offset.
      nullOffset |= (options & 0xf00) << 8;
      // Stored in units of 512; a field of 0x22 gives 0x4400.
      int highStart = (bytes.getChar() & 0xffff) << 9;

      // Type is 1 or 2; value width is 1 (16-bit), 2 (32-bit) or 3 (8-bit).
      int type;
      // Options bits 6..7 select the type, bits 0..2 the value width, and bits 3..5 must be zero.
      switch ((options >> 6) & 3) {
        case 0:
          type = 1;
          break;
        case 1:
          type = 2;
          break;
        default:
          throw new ICUUncheckedIOException(
              "CodePointTrie data header has an unsupported type");
      }
      int valueWidth;
      switch (options & 7) {
        case 0:
          valueWidth = 1;
          break;
        case 1:
          valueWidth = 2;
          break;
        case 2:
          valueWidth = 3;
          break;
        default:
          throw new ICUUncheckedIOException(
              "CodePointTrie data header has an unsupported value width");
      }

      if ((options & 0x38) != 0) {
        throw new ICUUncheckedIOException("CodePointTrie data header has unsupported options");
      }

      if (requestedType == 0) {
        requestedType = type;
      }
      if (requestedValueWidth == 0) {
        requestedValueWidth = valueWidth;
      }

      if (requestedType != type || requestedValueWidth != valueWidth) {
        throw new ICUUncheckedIOException(
            "CodePointTrie data header has a different type or value width than required");
      }

      // Width 1 takes 2 bytes per value, width 2 takes 4 and width 3 takes 1; 100 index chars and
      // 300 width-2 values need 1400 bytes.
      int indexByteLength = 2 * indexLength;
      int numBytes;
      switch (valueWidth) {
        case 1:
          numBytes = (dataWithNullCombinedLength * 2) + indexByteLength;
          break;
        case 2:
          numBytes = (dataWithNullCombinedLength * 4) + indexByteLength;
          break;
        default:
          numBytes = dataWithNullCombinedLength + indexByteLength;
          break;
      }

      // Checked before reading, so a short buffer fails with this message.
      if (bytes.remaining() < numBytes) {
        throw new ICUUncheckedIOException(
            "Buffer too short for the CodePointTrie data");
      }

      // Read the data into arrays.
      char[] indexChars = ICUBinary.getChars(bytes, indexLength, 0);
      switch (valueWidth) {
        case 1:
          {
            char[] chars = ICUBinary.getChars(bytes, dataWithNullCombinedLength, 0);
            return requestedType == 1
                ? new CharArrayMapping(highStart, defaultValue, nullOffset, indexChars, chars)
                : new GenericCodePointTrie(
                    highStart, defaultValue, nullOffset, indexChars, chars);
          }
        case 2:
          int[] ints = ICUBinary.getInts(bytes, dataWithNullCombinedLength, 0);
          return requestedType == 1
              ? new IntArrayMapping(highStart, defaultValue, nullOffset, indexChars, ints)
              : new GenericCodePointTrie(highStart, defaultValue, nullOffset, indexChars, ints);
        case 3:
          byte[] data = new byte[dataWithNullCombinedLength];
          bytes.get(data);
          return requestedType == 1
              ? new ByteBackedCharBuffer(indexChars, data, highStart, defaultValue, nullOffset)
              : new GenericCodePointTrie(indexChars, data, highStart, defaultValue, nullOffset);
        default:
          throw new AssertionError("should be unreachable");
      }
    } finally {
      bytes.order(outerOrder);
    }
  }

  /**
   * Returns the trie value for the code point.
   *
   * @param codePoint A Unicode code point 0..0x10ffff.
   * @return The trie value.
   */
  public int getValue(int codePoint) {
    return values.valueAt(getDataIndex(codePoint));
  }

  /**
   * Returns the index of a trie value with the code point.
   *
   * @param c The code point.
   * @return The index of the value in the data array.
   */
  public abstract int getDataIndex(int c);

  /**
   * Finds the end of the range of code points from start that share one value and stores the end
   * and the value in result. With a non-null filter, values are compared by their high bit only.
   */
  @Override
  public final boolean nextCodePoint(int start, ValueParser maskNonLocalValues, RecordState result) {
    int c = start;
    // An out-of-range start returns false and leaves result untouched.
    if (start >= 0 && 0x10ffff >= start) {
      int dataLength = highValueIndex;
      int limit = highStart;
      ArrayWrapper data = values;
      // From highStart on, every code point has the value two before the end of data, so the range
      // reaches 0x10ffff.
      if (start >= limit) {
        int value = data.valueAt(dataLength - 2);
        // The filter is only tested for null; when present, only bit 31 of each value is compared.
        int maskedValue = maskNonLocalValues != null ? value & 0x80000000 : value;
        result.cursor = 0x10ffff;
        result.length = maskedValue;
        return true;
      }
      int nullValue = highValue;
      int maskedNullValue;
      if (maskNonLocalValues != null) {
        maskedNullValue = nullValue & 0x80000000;
      } else {
        maskedNullValue = nullValue;
      }
      // Layout 1 has 1024 BMP index entries, layout 2 has 64.
      int layout;
      switch (((CodePointTrieBase) this).mode) {
        case 0:
          layout = 1;
          break;
        default:
          layout = 2;
          break;
      }
      int prevIndexBlock = -1;
      int rangeValue = 0;
      int prevBlock = -1;
      int trieValue = 0;
      boolean haveValue = false;
      do {
        int nullOffset = this.dataNullOffset;
        char[] index = indexChars;
        int i3;
        int i3Limit;
        char indexBlock;
        int dataBlockLength;
        // One index level with 64-value data blocks covers the whole BMP in layout 1, but only up
        // to 0xfff in layout 2.
        if (c <= 0xffff && (layout == 1 || c <= 0xfff)) {
          i3 = c >> 6;
          i3Limit = layout == 1 ? 1024 : 64;
          indexBlock = '\0';
          dataBlockLength = 64;
        } else {
          // The offsets skip the fast-path entries; in layout 1, c = 0x10000 gives 4 + 1020 =
          // 1024.
          int i1 = c >> 14;
          if (layout == 1) {
            i1 += 1020;
          } else {
            i1 += 64;
          }
          indexBlock = index[index[i1] + (c >> 9 & 0x1f)];
          // An index block that was scanned just before has already matched, so its 512 code
          // points are skipped.
          if (indexBlock == prevIndexBlock && c - start >= 512) {
            c += 512;
            continue;
          }
          if (indexBlock == defaultValue) {
            // Null index block: all of its 512 code points have the null value.
            if (haveValue) {
              if (maskedNullValue != rangeValue) {
                result.cursor = c - 1;
                result.length = rangeValue;
                return true;
              }
            } else {
              trieValue = nullValue;
              rangeValue = maskedNullValue;
              haveValue = true;
            }
            // Rounds up to the next 512 boundary; 0x10234 becomes 0x10400.
            c = (c + 512) & ~0x1ff;
            prevBlock = nullOffset;
            prevIndexBlock = indexBlock;
            continue;
          }
          i3 = c >> 4 & 0x1f;
          prevIndexBlock = indexBlock;
          i3Limit = 32;
          dataBlockLength = 16;
        }
        do {
          int block;
          if ((0x8000 & indexBlock) == 0) {
            block = index[indexBlock + i3];
          } else {
            // 18-bit block offsets: the high bits of 8 entries share one char.
            int group = (indexBlock & 0x7fff) + (i3 & ~7) + (i3 >> 3);
            int j = i3 & 7;
            block = ((index[group] << (j * 2 + 2)) & 0x30000) | index[group + 1 + j];
          }
          blockDone:
          {
            // A repeated data block has already matched in full; the start guard covers a start in
            // the middle of a block.
            if (block == prevBlock && c - start >= dataBlockLength) {
              c += dataBlockLength;
            } else {
              int dataMask = dataBlockLength - 1;
              if (block != nullOffset) {
                int di = (c & dataMask) + block;
                int value = data.valueAt(di);
                boolean stepNext;
                if (haveValue) {
                  if (value != trieValue) {
                    // With a filter, the range ends only when the masked value changes, and the
                    // null value counts as maskedNullValue.
                    if (maskNonLocalValues == null
                        || (value == nullValue ? maskedNullValue : 0x80000000 & value) != rangeValue) {
                      result.cursor = c - 1;
                      result.length = rangeValue;
                      return true;
                    }
                    trieValue = value;
                    stepNext = false;
                  } else {
                    stepNext = false;
                  }
                } else {
                  if (value == nullValue) {
                    rangeValue = maskedNullValue;
                  } else if (maskNonLocalValues != null) {
                    rangeValue = value & 0x80000000;
                  } else {
                    rangeValue = value;
                  }
                  prevBlock = block;
                  trieValue = value;
                  haveValue = true;
                  stepNext = true;
                }
                // Steps one code point at a time until c & dataMask wraps to 0 at the block end.
                while (true) {
                  if (stepNext) {
                    c++;
                    if ((c & dataMask) != 0) {
                      di++;
                      int next = data.valueAt(di);
                      if (next != trieValue) {
                        if (maskNonLocalValues != null
                            && (next == nullValue ? maskedNullValue : 0x80000000 & next) == rangeValue) {
                          trieValue = next;
                          stepNext = true;
                          continue;
                        }
                        result.cursor = c - 1;
                        result.length = rangeValue;
                        return true;
                      }
                      block = prevBlock;
                      stepNext = false;
                      continue;
                    }
                    break blockDone;
                  }
                  prevBlock = block;
                  stepNext = true;
                }
              }
              // Null data block.
              if (haveValue) {
                if (maskedNullValue != rangeValue) {
                  result.cursor = c - 1;
                  result.length = rangeValue;
                  return true;
                }
              } else {
                rangeValue = maskedNullValue;
                trieValue = nullValue;
                haveValue = true;
              }
              // Skips the rest of the null block; with 16-value blocks, 0x1234 becomes 0x1240.
              c = (c + dataBlockLength) & ~dataMask;
              prevBlock = block;
            }
          }
          i3++;
        } while (i3 < i3Limit);
      } while (c < limit);
      // If the high value, once masked, equals rangeValue, the range extends to 0x10ffff.
      int lastValue = data.valueAt(dataLength - 2);
      if (lastValue != nullValue) {
        if (maskNonLocalValues != null) {
          maskedNullValue = lastValue & 0x80000000;
        } else {
          maskedNullValue = lastValue;
        }
      }
      result.cursor = maskedNullValue != rangeValue ? c - 1 : 0x10ffff;
      result.length = rangeValue;
      return true;
    }
    return false;
  }

  /** Returns the data index of a code point that is looked up through the three-level index. */
  public final int getRangeEnd(int index, int c) {
    if (c >= highStart) {
      return highValueIndex - 2;
    }
    int idx;
    idx = index == 1 ? ((c >> 14) + 1020) : ((c >> 14) + 64);
    int block = indexChars[indexChars[idx] + ((c >> 9) & 0x1f)];
    idx = (c >> 4) & 0x1f;
    if ((0x8000 & block) == 0) {
      return indexChars[block + idx] + (c & 0xf);
    }
    // 18-bit block offsets: the high bits of 8 entries share one char.
    int i = idx & 7;
    idx = (block & 0x7fff) + (idx & ~7) + (idx >> 3);
    int n = indexChars[idx++];
    n <<= 2 + 2 * (i);
    n &= 0x30000;
    n |= indexChars[idx + i];
    return n + (c & 0xf);
  }
}
