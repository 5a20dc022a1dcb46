package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates over the entries of a {@link ByteTrie}, starting at a given position.
 *
 * <p>{@code next()} modifies and returns the same {@link #output} instance each time.
 */
public final class EncodedBytesIterator implements Iterator<ByteTrieEntry> {
  /** Trie data. */
  public final byte[] data;
  /** The entry returned by {@code next()}. */
  public final ByteTrieEntry output;
  /** Current position in {@code data}, or negative when the current path is done. */
  public int pos;
  /** Remaining length of a pending linear match, or negative if there is none. */
  public int remaining;
  /** Maximum entry length, or 0 for no limit. */
  public final int bufferLimit;
  /**
   * Pending branch edges: the position in the high 32 bits, the remaining branch length and the
   * entry length in the low 32 bits.
   */
  public final ArrayList<Long> stack = new ArrayList<>();

  public EncodedBytesIterator(byte[] data, int pos, int remaining) {
    this.data = data;
    this.pos = pos;
    this.remaining = remaining;
    this.bufferLimit = 0;
    // Starts with room for 32 bytes; the buffer grows when an append needs more.
    this.output = new ByteTrieEntry(32);
    // A non-negative remaining means remaining + 1 bytes of a linear match start at pos. They are
    // appended first and remaining ends at -1. Example: remaining 2 appends 3 bytes and moves pos
    // by 3.
    if (remaining >= 0) {
      int carry = remaining + 1;
      ByteTrieEntry.append(output, data, this.pos, carry);
      this.pos += carry;
      this.remaining -= carry;
    }
  }

  @Override
  public boolean hasNext() {
    // True while the current path still has a position or any branch edge is still pushed.
    return pos >= 0 || !stack.isEmpty();
  }

  @Override
  public ByteTrieEntry next() {
    int nextPos = pos;
    byte[] curData = data;
    ByteTrieEntry _output = output;
    if (nextPos < 0) {
      // Resume at the last pending branch edge
      if (stack.isEmpty()) {
        throw new NoSuchElementException();
      }
      // Unpacks an entry pushed by decodeBranch: bits 32 to 63 hold the position, bits 16 to 31
      // the edge count and bits 0 to 15 the entry length.
      long remainAndPos = stack.remove(stack.size() - 1);
      int remainLow = (int) remainAndPos;
      int srcPos = (int) (remainAndPos >> 32);
      // Restore the entry length
      int stackSize = _output.length = remainLow & 0xffff;
      int remain = remainLow >>> 16;
      // With more than one edge left, the branch list is walked again. With exactly one, the byte
      // at srcPos is that edge and its node follows it directly.
      if (remain > 1) {
        nextPos = decodeBranch(srcPos, remain);
        if (nextPos < 0) {
          return _output;
        }
      } else {
        // Append the last branch byte
        nextPos = srcPos + 1;
        byte curByte = curData[srcPos];
        int newLength = stackSize + 1;
        byte[] outBuf = _output.bytes;
        if (outBuf.length < newLength) {
          // Doubles the capacity, because the old length is below newLength; 32 becomes 64.
          byte[] grown = new byte[Math.min(outBuf.length * 2, newLength * 2)];
          System.arraycopy(_output.bytes, 0, grown, 0, _output.length);
          _output.bytes = grown;
        }
        _output.bytes[_output.length++] = curByte;
      }
    }
    if (remaining < 0) {
      // Read nodes until an entry is complete
      while (true) {
        int pos0 = nextPos++;
        int defaultSet = curData[pos0] & 0xff;
        int bufferLimit = this.bufferLimit;
        // Lead bytes of 32 and up are value nodes, and the value is read with the lead byte
        // shifted right by one.
        if (defaultSet >= 32) {
          // Value node; the lowest bit marks the final value
          boolean endField =
              (defaultSet & 0x01) != 0 || (bufferLimit > 0 && _output.length == bufferLimit);
          _output.value = ByteTrie.readValue(curData, nextPos, defaultSet >> 1);
          // A final value or a full buffer ends this path. Otherwise pos points past the value, so
          // the next call continues below it.
          if (endField) pos = -1;
          else pos = ByteTrie.skipValue(nextPos, defaultSet);
          return _output;
        }
        // At the limit with no value here, the truncated entry is returned with value -1.
        if (bufferLimit > 0 && _output.length == bufferLimit) {
          pos = -1;
          _output.value = -1;
          return _output;
        }
        // Lead bytes below 16 are branches with lead + 1 edges; lead 3 gives 4 edges.
        if (defaultSet < 16) {
          // Branch node; a lead byte of 0 is followed by the branch length
          if (defaultSet == 0) {
            defaultSet = curData[nextPos] & 0xff;
            nextPos++;
          }
          nextPos = decodeBranch(nextPos, defaultSet + 1);
          if (nextPos < 0) {
            // Suspend decoding and return
            return _output;
          }
        } else {
          // Linear match node
          int len = defaultSet - 16 + 1;
          // Lead bytes 16 to 31 are linear matches of lead - 15 bytes, so 1 to 16. Past the limit
          // only the bytes that fit are appended.
          if (bufferLimit > 0 && (_output.length + len) > bufferLimit) {
            // Buffer limit is reached
            int allow = bufferLimit - _output.length;
            ByteTrieEntry.append(_output, curData, nextPos, allow);
            pos = -1;
            _output.value = -1;
            return _output;
          } else {
            // Append the matched bytes
            ByteTrieEntry.append(_output, curData, nextPos, len);
            nextPos += len;
          }
        }
      }
    } else {
      pos = -1;
      _output.value = -1;
      return _output;
    }
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException();
  }

  /**
   * Follows a branch node, pushing its other edges, and returns the next position, or -1 when an
   * entry is complete.
   */
  public int decodeBranch(int pos, int remain) {
    byte[] curData = data;
    ByteTrieEntry _output = output;
    while (remain > 5) {
      // Push the upper half and follow the lower half
      int start = pos + 1;
      long srcPos = ((long) ByteTrie.skipDelta(start, curData)) << 32;
      // Example: 9 edges pushes 5 and follows 4. The loop stops once 5 or fewer remain.
      int halfRemain = remain >> 1;
      stack.add(srcPos | ((remain - halfRemain) << 16) | _output.length);
      pos = ByteTrie.jumpByDelta(start, curData);
      remain = halfRemain;
    }
    // Each edge in the short list is a byte, then a value lead byte whose bit 0 marks a final
    // value, then the value.
    int curPos = pos + 1;
    byte tagByte = curData[pos];
    int value = curData[curPos] & 0xff;
    curPos++;
    boolean hasMore = (value & 1) != 0;
    int len = ByteTrie.readValue(curData, curPos, value >> 1);
    // pos moves past this edge's value, where the other remain - 1 edges start. They are pushed
    // before this edge is followed.
    pos = ByteTrie.skipValue(curPos, value);
    // Remember the remaining branch edges
    stack.add(((long) pos << 32) | ((remain - 1) << 16) | _output.length);
    // Ensure the buffer can hold the branch byte
    int newLength = _output.length + 1;
    byte[] outBuf = _output.bytes;
    if (outBuf.length < newLength) {
      byte[] grown = new byte[Math.min(outBuf.length * 2, newLength * 2)];
      System.arraycopy(_output.bytes, 0, grown, 0, _output.length);
      _output.bytes = grown;
    }
    _output.bytes[_output.length++] = tagByte;

    // A final value completes the entry with len as its value and ends the path, so the next call
    // pops the stack. Otherwise len is the offset from the end of the value to the child node.
    if (hasMore) {
      this.pos = -1;
      _output.value = len;
      return -1;
    } else {
      return len + pos;
    }
  }
}
