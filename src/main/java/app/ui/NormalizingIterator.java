/*
 * Reads text from a UCharacterIterator in either direction, as code points or packed chars, and
 * checks combining-class order with normalizer.lookupPacked. The code treats the high byte of that
 * value as the lead class and the low byte as the trail class. Segments that pass the check are
 * read straight from the iterator, and segments that fail are normalized into sourceBuffer and
 * read from there. startIndex and reverseLimit bound the current segment, so every read must keep
 * state, currentIndex and the iterator position in step.
 */
package app.ui;

import com.ibm.icu.text.UCharacterIterator;

public final class NormalizingIterator extends CodePointCursor {

    /**
     * In state 3 this is the source index of the next unit; in states 4 and 5 it is an offset into
     * sourceBuffer, where 0 is the segment start.
     */
    public int currentIndex;
    public final FcdNormalizer normalizer;
    /**
     * Source index where the current segment ends.
     */
    public int reverseLimit;
    /**
     * Source index where the current segment starts; in state 1, text from here to the iterator
     * has already passed the forward check.
     */
    public int startIndex = 0;
    // 1: checking forward, 2: checking backward, 3: inside a checked segment,
    // 4 and 5: reading sourceBuffer while the iterator is at the segment limit or start
    public int state = 1;
    /**
     * Reused scratch for the raw segment being scanned; backward scans fill it in reverse and flip
     * it before normalizing.
     */
    public StringBuilder reverseBuffer;
    public StringBuilder sourceBuffer;

    public NormalizingIterator(GlyphTable table, boolean dir, UCharacterIterator iter) {
        super(table, dir, iter);
        normalizer = table.owner;
    }

    @Override
    public final void skipBackward(int count) {
        for (; count > 0; --count) {
            int cp = previousCodePoint();
            if (cp < 0) break;
        }
    }

    /**
     * Loops until a branch returns: state 1 checks raw text, states 3 to 5 read the current
     * segment, and anything else calls resetState and retries, so a finished segment hands back to
     * forward checking.
     */
    @Override
    public final int nextCodePoint() {
        while (true) {
            UCharacterIterator iter = super.iterator;
            int s = state;
            if (s == 1) {
                int c = iter.next();
                if (c < 0) return c;
                // A unit that passes hasCombiningClass and is isCompositeStarter, or is followed
                // by an isCombiningMark unit, may start an out-of-order run, so the iterator steps
                // back onto it for scanForward.
                if (Preconditions2.hasCombiningClass(c)) {
                    if (Preconditions2.isCompositeStarter(c) || Preconditions2.isCombiningMark(iter.current())) {
                        iter.previous();
                        scanForward();
                        continue;
                    }
                }
                // lead surrogate: combine with a following trail surrogate
                if ((c & ~0x3FF) == 0xD800) {
                    int c2 = iter.next();
                    if ((c2 & ~0x3FF) == 0xDC00) {
                        return Character.toCodePoint((char)c, (char)c2);
                    }
                    if (c2 >= 0) iter.previous();
                }
                return c;
            } else if (s == 3 && currentIndex != reverseLimit) {
                int cp = iter.nextCodePoint();
                currentIndex += Character.charCount(cp);
                return cp;
            } else if (IntCompare.compare(s, 4) >= 0 && currentIndex != sourceBuffer.length()) {
                int cp = sourceBuffer.codePointAt(currentIndex);
                currentIndex += Character.charCount(cp);
                return cp;
            }
            resetState();
        }
    }

    /**
     * Reports a source index: the iterator's own in states 1 and 2, currentIndex in state 3, and
     * in states 4 and 5 startIndex at offset 0 or else reverseLimit, since offsets inside
     * normalized text have no source equivalent; e.g. offset 2 of a segment from 10 to 14 gives
     * 14.
     */
    @Override
    public final int getIndex() {
        int s = state;
        if (IntCompare.compare(s, 2) <= 0) {
            return super.iterator.getIndex();
        }
        if (s != 3) {
            return currentIndex == 0 ? startIndex : reverseLimit;
        }
        return currentIndex;
    }

    /**
     * Normalizes all of buf, range 0 to its length, into sourceBuffer; callers then read
     * sourceBuffer from 0 to its length as the segment.
     */
    public final void appendNormalized(StringBuilder buf) {
        if (sourceBuffer == null) sourceBuffer = new StringBuilder();
        StringBuilder sb = sourceBuffer;
        FcdNormalizer n = normalizer;
        int len = buf.length();
        n.normalizeRange(0, len, buf.length(), buf, sb);
    }

    /**
     * Works like nextCodePoint but yields single UTF-16 units, each packed with its
     * charTable.lookupValue by CharacterIteratorBase.pack, so surrogate pairs are left to the
     * caller; state 3 advances currentIndex one unit per call.
     */
    @Override
    public final long nextChar() {
        while (true) {
            int c;
            int state = this.state;
            UCharacterIterator iter = super.iterator;
            if (state == 1) {
                c = iter.next();
                // end of input
                if (c < 0) return -4294967104L;
                if (Preconditions2.hasCombiningClass(c)) {
                    if (Preconditions2.isCompositeStarter(c) || Preconditions2.isCombiningMark(iter.current())) {
                        iter.previous();
                        scanForward();
                        continue;
                    }
                }
            } else if (state == 3 && currentIndex != reverseLimit) {
                c = iter.next();
                ++currentIndex;
            } else {
                if (IntCompare.compare(state, 4) < 0 || currentIndex == sourceBuffer.length()) {
                    resetState();
                    continue;
                }
                c = sourceBuffer.charAt(currentIndex);
                ++currentIndex;
            }
            return CharacterIteratorBase.pack(c, charTable.lookupValue((char) c));
        }
    }

    @Override
    public final void skipForward(int count) {
        for (; count > 0; --count) {
            int cp = nextCodePoint();
            if (cp < 0) break;
        }
    }

    /**
     * Switches to forward reading. From state 2 the iterator index becomes startIndex and
     * currentIndex, with state 3 if checked text remains before reverseLimit and state 1
     * otherwise. Other states resume forward checking in state 1, moving startIndex to
     * reverseLimit unless the state was 3.
     */
    public final void resetState() {
        int state = this.state;
        UCharacterIterator iter = super.iterator;
        if (state == 2) {
            int idx = iter.getIndex();
            startIndex = idx;
            currentIndex = idx;
            if (idx == reverseLimit) {
                this.state = 1;
            } else {
                this.state = 3;
            }
        } else {
            if (state != 3) {
                // State 5 leaves the iterator at the segment start; e.g. startIndex 10 and
                // reverseLimit 14 move it forward by 4.
                if (state == 5) {
                    iter.moveIndex(reverseLimit - startIndex);
                }
                startIndex = reverseLimit;
            }
            this.state = 1;
        }
    }

    /**
     * Backward mirror of nextCodePoint: state 2 checks raw text before the iterator, states 3 to 5
     * read the segment backward, state 1 turns forward-checked text into a segment, and exhausted
     * segments fall back to state 2.
     */
    @Override
    public final int previousCodePoint() {
        outer:
        while (true) {
            int state = this.state;
            UCharacterIterator iter = super.iterator;
            if (state == 2) {
                int c = iter.previous();
                int nextCc = 0;
                int prevChar = -1;
                if (c < 0) {
                    currentIndex = 0;
                    startIndex = 0;
                    this.state = 3;
                    return -1;
                }
                // A segment is needed only when c passes isCombiningMark and either passes
                // isCompositeStarter or has a preceding unit that passes hasCombiningClass;
                // otherwise c, or the surrogate pair it ends, is returned with the iterator just
                // before it.
                if (Preconditions2.isCombiningMark(c)) {
                    if (!Preconditions2.isCompositeStarter(c)) {
                        prevChar = iter.previous();
                        if (!Preconditions2.hasCombiningClass(prevChar)) {
                            // trail surrogate: combine with a preceding lead surrogate
                            if ((c & ~0x3FF) == 0xDC00) {
                                if (prevChar < 0) prevChar = iter.previous();
                                if ((prevChar & ~0x3FF) == 0xD800) {
                                    return Character.toCodePoint((char)prevChar, (char)c);
                                }
                            }
                            if (prevChar >= 0) iter.next();
                            return c;
                        }
                    }
                    iter.next();
                    if (prevChar >= 0) iter.next();
                    currentIndex = iter.getIndex();
                    if (reverseBuffer == null) reverseBuffer = new StringBuilder();
                    else reverseBuffer.setLength(0);
                    do {
                        int cp = iter.previousCodePoint();
                        if (cp < 0) break;
                        int fcd16 = normalizer.lookupPacked(cp);
                        int trailCc = fcd16 & 0xFF;
                        // Trail class 0 ends the segment on the left unless nothing has been
                        // collected yet; the iterator steps forward so that code point stays
                        // outside.
                        if (trailCc == 0 && reverseBuffer.length() != 0) {
                            iter.nextCodePoint();
                            break;
                        }
                        reverseBuffer.appendCodePoint(cp);
                        // nextCc holds the lead class of the code point after this one: trail 230
                        // before lead 220 is out of order, while 220 before 230 is not.
                        if (trailCc != 0 && (nextCc != 0 && trailCc > nextCc || Preconditions2.isCompositeVowelFcd(fcd16))) {
                            // out of order: collect the rest of the segment and normalize it
                            while (fcd16 > 0xFF) {
                                int cp2 = iter.previousCodePoint();
                                if (cp2 < 0) break;
                                fcd16 = normalizer.lookupPacked(cp2);
                                if (fcd16 == 0) {
                                    iter.nextCodePoint();
                                    break;
                                }
                                reverseBuffer.appendCodePoint(cp2);
                            }
                            // Restores source order, normalizes, and starts reading at the end of
                            // sourceBuffer in state 5, with the iterator at the segment start.
                            reverseBuffer.reverse();
                            appendNormalized(reverseBuffer);
                            reverseLimit = currentIndex;
                            startIndex = reverseLimit - reverseBuffer.length();
                            this.state = 5;
                            currentIndex = sourceBuffer.length();
                            continue outer;
                        }
                        nextCc = fcd16 >> 8;
                    } while (nextCc != 0);
                    // For an in-order segment the iterator returns to the segment end so state 3
                    // reads it backward; e.g. 3 units ending at index 8 give startIndex 5.
                    startIndex = currentIndex - reverseBuffer.length();
                    iter.moveIndex(reverseBuffer.length());
                    this.state = 3;
                    continue;
                }
                return c;
            }
            if (state == 3 && currentIndex != startIndex) {
                int cp = iter.previousCodePoint();
                currentIndex -= Character.charCount(cp);
                return cp;
            }
            if (IntCompare.compare(state, 4) >= 0 && currentIndex != 0) {
                int cp = sourceBuffer.codePointBefore(currentIndex);
                currentIndex -= Character.charCount(cp);
                return cp;
            }
            // Forward-checked text from startIndex to the iterator becomes a state 3 segment; if
            // that text is empty, backward checking starts in state 2.
            if (state == 1) {
                currentIndex = iter.getIndex();
                reverseLimit = currentIndex;
                if (currentIndex == startIndex) {
                    this.state = 2;
                } else {
                    this.state = 3;
                }
                continue;
            }
            // State 4 leaves the iterator at the segment limit, so it moves back to the start
            // before backward checking resumes.
            if (state != 3) {
                if (state == 4) {
                    iter.moveIndex(startIndex - reverseLimit);
                }
                reverseLimit = startIndex;
            }
            this.state = 2;
        }
    }

    /**
     * Called with the iterator on the unit that triggered the check, and collects code points
     * through one with trail class 0, stopping before a later one with lead class 0. A previous
     * trail class above the current lead class, e.g. 230 then 220, marks the segment out of order.
     * Such a segment is extended while lead classes stay nonzero, normalized, and read in state 4
     * from offset 0 with the iterator at the limit.
     */
    public final void scanForward() {
        UCharacterIterator iter = super.iterator;
        currentIndex = iter.getIndex();
        if (reverseBuffer == null) reverseBuffer = new StringBuilder();
        else reverseBuffer.setLength(0);
        int prevCc = 0;
        do {
            int cp = iter.nextCodePoint();
            if (cp < 0) break;
            int fcd16 = normalizer.lookupPacked(cp);
            int leadCc = fcd16 >> 8;
            if (leadCc == 0 && reverseBuffer.length() != 0) {
                iter.previousCodePoint();
                break;
            }
            reverseBuffer.appendCodePoint(cp);
            if (leadCc != 0 && (prevCc > leadCc || Preconditions2.isCompositeVowelFcd(fcd16))) {
                // out of order: collect the rest of the segment and normalize it
                while (true) {
                    cp = iter.nextCodePoint();
                    if (cp < 0) break;
                    if (normalizer.lookupPacked(cp) <= 0xFF) {
                        iter.previousCodePoint();
                        break;
                    }
                    reverseBuffer.appendCodePoint(cp);
                }
                appendNormalized(reverseBuffer);
                startIndex = currentIndex;
                reverseLimit = startIndex + reverseBuffer.length();
                state = 4;
                currentIndex = 0;
                return;
            }
            prevCc = fcd16 & 0xFF;
        } while (prevCc != 0);
        // E.g. 3 units from index 5 give reverseLimit 8, and the iterator moves from 8 back to 5
        // for state 3 reads.
        reverseLimit = currentIndex + reverseBuffer.length();
        iter.moveIndex(-reverseBuffer.length());
        state = 3;
    }

    /**
     * Peeks at the unit after the current position and consumes it only when it is a trail
     * surrogate, advancing currentIndex in state 3 and in the sourceBuffer states. An iterator end
     * value of -1 comes back as char 0xFFFF.
     */
    @Override
    public final char previousChar() {
        if (IntCompare.compare(state, 3) <= 0) {
            UCharacterIterator iter = super.iterator;
            int ch = iter.next();
            if ((ch & 0xFC00) == 0xDC00) {
                if (state == 3) {
                    ++currentIndex;
                }
            } else if (ch >= 0) {
                iter.previous();
            }
            return (char)ch;
        }
        char ch = sourceBuffer.charAt(currentIndex);
        if (Character.isLowSurrogate(ch)) {
            ++currentIndex;
        }
        return ch;
    }

    /**
     * Drops any segment and restarts forward checking at pos.
     */
    @Override
    public final void setPosition(int pos) {
        super.setPosition(pos);
        startIndex = pos;
        state = 1;
    }
}
