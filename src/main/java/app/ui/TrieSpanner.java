package app.ui;

/**
 * Looks up a 32-bit value per code point through a two-stage index into data32, and finds runs of
 * equal values.
 */
public final class TrieSpanner extends CodePointTrie {
  @Override
  public final int findRangeEnd(int startCp, int value) {
    int cp = startCp;
    int max = 0x110000;
    while (cp < max) {
      int page;
      char block;
      // Lead surrogates and supplementary code points use separate index tables from the rest of
      // the BMP.
      if (cp >= 0xD800 && (cp <= 0xDBFF || cp > 0xFFFF)) {
        char raw;
        if (cp < 0xFFFF) {
          block = 0x800;
          raw = index[2048 + ((cp - 0xD800) >> 5)];
        } else if (cp >= highStart) {
          // Every code point from highStart up shares one value, so the run either reaches
          // the end or stops here.
          if (value == data32[highValueIndex]) {
            cp = max;
          }
          break;
        } else {
          block = index[2080 + (cp >> 11)];
          raw = index[block + ((cp >> 5) & 63)];
        }
        page = raw << 2;
      } else {
        block = 0;
        page = index[cp >> 5] << 2;
      }
      int next;
      if (block == index2NullOffset) {
        if (value != initialValue) break;
        next = (cp | 2047) + 1;
      } else if (page != dataNullOffset) {
        // Starts part-way into the 32-entry block; for example, cp 0x41 starts at offset 1.
        int lo = page + (cp & 31);
        int hi = page + 32;
        int i = lo;
        while (i < hi) {
          if (data32[i] != value) { next = cp + (i - lo); if (next > max) next = max;
            return next - 1;
          }
          i++;
        }
        next = cp + (hi - lo);
      } else if (value == initialValue) {
        next = (cp | 31) + 1;
      } else {
        break;
      }
      cp = next;
    }
    return (cp > max ? max : cp) - 1;
  }
  @Override public final int getCodePointValue(int cp) {
    int off; char block;
    // Negative and out-of-range inputs both get errorValue.
    if (cp < 0) return errorValue;
    if (cp < 0xD800 || (cp > 0xDBFF && cp <= 0xFFFF)) {
      off = (index[cp >> 5] << 2) + (cp & 31); return data32[off];
    }
    if (cp <= 0xFFFF) {
      off = (index[2048 + ((cp - 0xD800) >> 5)] << 2) + (cp & 31); return data32[off];
    }
    if (cp < highStart) {
      block = index[2080 + (cp >> 11)]; block = index[block + ((cp >> 5) & 63)];
      off = (block << 2) + (cp & 31); return data32[off];
    }
    if (cp <= 0x10FFFF) return data32[highValueIndex];
    return errorValue;
  }
  @Override public final int getBmpValue(char c) {
    int off = (index[c >> 5] << 2) + (c & 31); return data32[off];
  }
}
