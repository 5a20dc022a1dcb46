/*
 * Walks a trie stored as 16-bit units in a CharSequence, matching input one UTF-16 unit or code
 * point at a time and reporting the result codes listed below. Two fields carry the state between
 * calls: pos, the next node to read, and remaining, the units still to match in a linear run.
 * resetAndMatch starts at rootPos, and nextUnit and nextCodePoint continue from the last match.
 * Outside a run, matching goes through matchLinear, which steps over value nodes and hands branch
 * nodes to matchMultiway.
 */
package app.ui;

import com.ibm.icu.text.UTF16;

import java.util.Iterator;

// Match results: 1 no match, 2 match without a value, 3 final value, 4 value that may be followed by more units.
public final class CharTrieCursor implements Cloneable, Iterable {

    // Result for a value node, indexed by its final-value bit.
    public static final int[] VALUE_KINDS = {4, 3};
    public final CharSequence text;

    public final int rootPos;

    /**
     * Index of the next node unit in text; -1 once a match failed, which makes every later step
     * return 1.
     */
    public int pos;
    /**
     * Units left to compare in the current linear run after the one just matched; -1 when not
     * inside a run.
     */
    public int remaining;

    public CharTrieCursor(int rootOffset,CharSequence src){this.text=src;this.rootPos=rootOffset;this.pos= rootOffset;this.remaining=-1;}

    /**
     * Lead units below 0x4000 are the value itself, and those up to 0x7ffe take one following
     * unit. For example, lead 0x4001 followed by 0x0002 gives (1<<16)|2 = 0x10002. A lead of
     * 0x7fff or more takes its value from the next two units.
     */
    public static int readValue(CharSequence base,int pos,int leadUnit){int value;if(leadUnit>= 0x4000){if(leadUnit<0x7fff){value=leadUnit-0x4000<<16|base.charAt(pos++);}else{value=base.charAt(pos++)<<16|base.charAt(pos++);}}else{value=leadUnit;}return value;}

    // Reads the jump delta at pos and returns the position it points to.
    public static int skipValue(int pos, CharSequence base) {
        // For example, a unit 0x0010 read at index 5 returns 6 + 16 = 22. Units from 0xfc00 take
        // one more unit, and 0xffff takes two.
        int delta = base.charAt(pos++);
        if (delta >= 0xfc00) {
            if (delta == 0xffff) {
                delta = base.charAt(pos) << 16 | base.charAt(pos + 1);
                pos += 2;
            } else {
                delta = delta - 0xfc00 << 16 | base.charAt(pos);
                pos++;
            }
        }
        return pos + delta;
    }

    /**
     * Below 0x4040 the result is (delta>>6)-1, so 0x0080 gives 1. Up to 0x7fbf, one following unit
     * is joined below bits taken from delta; otherwise two following units form the result.
     */
    public static int readDelta(CharSequence base,int pos,int delta){if(delta<(0x4000+64)){delta=(delta>>6)-1;}else{int delta2;if(delta<(0x7fc0)){delta2=(delta&0x7fc0)-(0x4000+64)<<10;delta=base.charAt(pos++);}else{delta2=base.charAt(pos++)<<16;delta=base.charAt(pos++);}delta=delta2|delta;}return delta;}

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // The shallow copy shares text but keeps its own pos and remaining, so the clone can match
        // on without moving this cursor.
        CharTrieCursor other = (CharTrieCursor) super.clone();
        return other;
    }

    @Override
    public final Iterator iterator() { return new CharTrieIterator(text, pos, remaining); }

    // Returns the match result at the current position.
    public final int peekKind() {
        int state;
        if (pos < 0) {
            state = 1;
        } else if (remaining >= 0) {
            state = 2;
        } else {
            int node = text.charAt(pos);
            if (node >= 0x40) {
                // Bit 15 picks the entry: set gives 3, clear gives 4.
                state = VALUE_KINDS[node>>15];
            } else {
                state = 2;
            }
        }

        return state;
    }

    /**
     * Needs pos on a value node, as after a match that returned 3 or 4. Bit 15 of the lead unit
     * chooses which decoder reads the rest.
     */
    public final int getValue() {
        int pos = this.pos;
        int leadUnit = text.charAt(pos++);
        return ((leadUnit & 0x8000) != 0) ? readValue(text, pos, leadUnit & 0x7fff) : readDelta(text, pos, leadUnit);
    }

    // Matches a unit against the node at pos, stepping over intermediate values.
    public final int matchLinear(int pos, int units) {
        int node = text.charAt(pos++);
        while (node >= 0x30) {
            if (node < 0x40) {
                int length = node - 0x30;
                // A run node holds node-0x30+1 units. After its first unit matches, remaining is
                // the count still left: node 0x32 holds 3 units and leaves 1, while 0x30 leaves
                // -1, so the following node is checked for a value at once.
                if (units == text.charAt(pos++)) {
                    remaining = --length;
                    this.pos = pos;
                    int node2;
                    return ((length < 0 && ((node2 = text.charAt(pos)) >= 0x40)) ? VALUE_KINDS[node2>>15] : 2);
                }
            } else if ((node & 0x8000) == 0) {
                // A value without bit 15 is skipped: units from 0x4040 to 0x7fbf carry one extra
                // unit and higher ones two. The low six bits then give the node that follows.
                if (node >= (0x4000 + 64)) {
                    if (node < (0x4000 + 0x3fc0)) {
                        pos++;
                    } else {
                        pos += 2;
                    }
                }
                node &= 0x3f;
                continue;
            }
            // A unit with bit 15 set ends matching here, so extra input fails and pos becomes -1.
            this.pos = -1;
            return 1;
        }
        // Units below 0x30 are branch nodes.
        return matchMultiway(pos, node, units);
    }

    // Matches a code point, as a surrogate pair if it is above the BMP.
    public final int nextCodePoint(int ucs4) {
        // The trail surrogate is tried only when TrieResults.hasMatchResult accepts the lead's
        // result; otherwise 1 is returned and the trail is never read.
        return (ucs4 <= 0xffff) 
            ? nextUnit(ucs4) 
            : (TrieResults.hasMatchResult(nextUnit(UTF16.getLeadSurrogate(ucs4))) 
                ? nextUnit(UTF16.getTrailSurrogate(ucs4)) 
                : 1);
    }

    public final int nextUnit(int unit) {
        int state;
        if (pos < 0) {
            state = 1;
        } else {
            if (remaining >= 0) {
                if (unit == text.charAt(pos++)) {
                    remaining--;
                    // Inside a linear-match run: compare with the run's next unit only.
                    int node;
                    return ((remaining < 0 &&
                            (node = text.charAt(pos)) >= 0x40) ?
                            VALUE_KINDS[node>>15] : 2);
                }
            } else {
                return matchLinear(pos, unit);
            }
            // A mismatch inside a run also ends matching for good.
            pos = -1;
            state = 1;
        }
        return state;
    }

    public final int matchMultiway(int pos, int leadUnit, int units) {
        int length;
        int node;
        int state;
        // A lead of 0 means the branch count is stored in the next unit.
        if (leadUnit == 0) {
            leadUnit = text.charAt(pos++);
        }

        // Binary search runs while more than five entries remain. A smaller unit keeps the lower
        // half and skips this split's delta; otherwise the upper part is kept, so 13 entries
        // become 6 or 7.
        for (length = leadUnit + 1; length > 5; ) {
            if (units < text.charAt(pos++)) {
                length >>= 1;
                pos = skipValue(pos, text);
            } else {
                length = length - (length >> 1);
                node = text.charAt(pos++);
                if (node >= 0xfc00) {
                    if (node == 0xffff) {
                        pos += 2;
                    } else {
                        pos++;
                    }
                }
            }
        }

        do {
            if (units == text.charAt(pos++)) {
                node = text.charAt(pos);
                // Bit 15 set marks a final value stored inline, giving 3 with pos left on it.
                if ((node & 0x8000) != 0) {
                    state = 3;
                } else {
                    pos++;
                    int value = node;
                    if (node >= (0x4000)) {
                        if (node < (0x4000 + 0x3fff)) {
                            value = node - 0x4000;
                            value = (value << 16) | text.charAt(pos++);
                        } else {
                            value = (text.charAt(pos++) << 16) | text.charAt(pos++);
                        }
                    }
                    // Otherwise the unit is a jump delta counted from after itself, so 5 moves pos
                    // five units further. The target node then decides between 2, 3 and 4.
                    pos += value;
                    node = text.charAt(pos);
                    state = node >= 0x40 ? VALUE_KINDS[node>>15] : 2;
                }
                this.pos = pos;
                return state;
            }

            node = text.charAt(pos++) & 0x7fff;
            if (node >= 0x4000) {
                pos += (node < 0x7fff) ? 1 : 2;
            }
        } while (--length > 1);

        // The last entry carries no value; its node follows the compared unit directly.
        if (units == text.charAt(pos++)) {
            this.pos = pos;
            node = text.charAt(pos);
            state = node >= 0x40 ? VALUE_KINDS[node>>15] : 2;
        } else {
            this.pos = -1;
            state = 1;
        }
        return state;
    }

    // Matches a code point starting from the root.
    public final int resetAndMatch(int c) {
        int root = rootPos;
        int result;
        if (c <= 0xffff) {
            // remaining must be cleared first, because matchLinear sets it only on a linear-run
            // match. A stale count would make later steps continue inside an old run.
            remaining = -1;
            result = matchLinear(root, c);
        } else {
            char lead = UTF16.getLeadSurrogate(c);
            remaining = -1;
            result = TrieResults.hasMatchResult(matchLinear(root, lead)) ? nextUnit(UTF16.getTrailSurrogate(c)) : 1;
        }
        return result;
    }
}
