/*
 * Spans a UTF-16 sequence forward or backward over a UnicodeSet that also holds strings, treating
 * each string as one element alongside the set's code points. The constructor splits the set into
 * baseSet code points and the string list, then precomputes per-string overlap lengths and an
 * extraSet of string edge code points. Each span first runs fast over single code points and tests
 * strings only where one might start or end. span, spanBack and spanAndCount share one countRing
 * of pending offsets, so their ring-based paths run under the instance lock; spanNotContained and
 * the greedy paths never touch it. matchesSuffix, matchFirstChar and matchLastChar are the shared
 * primitives: string comparison at a position, and single code point membership with
 * surrogate-pair handling.
 */
package app.ui;

import com.ibm.icu.text.UTF16;
import com.ibm.icu.text.UnicodeSet;
import com.ibm.icu.util.OutputInt;

import java.util.ArrayList;

public final class StringSpanner {
    // Code points of the set, without its strings.
    public final UnicodeSet baseSet = new UnicodeSet(0, 0x10ffff);
    /**
     * The set's strings, compared in UTF-16 units; the constructor stores the caller's list
     * itself, so it is shared with the caller.
     */
    public final ArrayList<String> strings;
    // true when all set operations (127) are requested; the sets are frozen then
    public final boolean frozen;
    // Set used for NOT_CONTAINED spans: baseSet plus the first/last code points of the strings.
    public UnicodeSet extraSet;
    /**
     * Scratch ring of marks or counts indexed by offset from head; it is reset at the start of
     * each ring-based span and reused across calls, which is why those calls lock the instance.
     */
    public final CountRing countRing;
    // true if some string is not fully made of baseSet code points
    public boolean needsStringCheck;
    /**
     * Longest string length in UTF-16 units, passed as the ring size for CONTAINED spans and for
     * spanAndCount.
     */
    public final int maxStringLength;
    // Per string: overlap lengths with baseSet (254 = long overlap, 255 = string fully in baseSet);
    // when frozen, the suffix overlaps follow the prefix overlaps.
    public short[] matchLengths;

    /**
     * Tests whether the first length units of string equal s[start, start+length), then rejects a
     * match whose start or end would cut a surrogate pair; limit bounds the end check. Example: s
     * "xab", start 1, length 2, string "ab": units 2 and 1 match 'b' and 'a', the unit before
     * start is 'x', and end 3 is not below limit 3, so true.
     */
    public static boolean matchesSuffix(CharSequence s, int start, int limit, String string, int length) {
        int end = start + length;
        // compare the string with s[start, end) from the back
        for(int i=length-1, j=end-1; i>=0; --i, --j) {
            if(s.charAt(j) != string.charAt(i)) {
                return false;
            }
        }
        // do not split a surrogate pair at either edge
        if(start > 0) {
            if(Character.isHighSurrogate(s.charAt(start - 1))
                    && Character.isLowSurrogate(s.charAt(start))) {
                return false;
            }
        }
        // The end check runs only when a unit follows inside limit; a match ending on a lead
        // surrogate whose trail comes next would split the pair.
        if(end < limit) {
            char c = s.charAt(end - 1);
            if(Character.isHighSurrogate(c)
                    && Character.isLowSurrogate(s.charAt(end))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the UTF-16 length of the code point ending at index length, positive if uset
     * contains it and negative if not, so callers can step back by its absolute value. A trail
     * surrogate preceded by a lead is tested as one code point and yields 2 or -2; a lone trail
     * yields 1 or -1.
     */
    public static int matchLastChar(UnicodeSet uset, CharSequence s, int length) {
        char c = s.charAt(length - 1);
        if((c >= 0xdc00) && (c <= 0xdfff)) {
            // We are contained if preceded by the lead surrogate cp.
            if((length >= 2) && UTF16.isLeadSurrogate(s.charAt(length - 2))) {
                return uset.contains(Character.toCodePoint(s.charAt(length - 2), c))
                        ? 2 : -2;
            }
        }
        return uset.contains(c) ? 1 : -1;
    }

    /**
     * Forward counterpart: length is the number of units available from start, so a lead surrogate
     * is paired only when a unit follows it. A lead at the last available position is tested alone
     * and gives 1 or -1.
     */
    public static int matchFirstChar(UnicodeSet uset, CharSequence s, int start, int length) {
        char c = s.charAt(start);
        if((c >= 0xd800) && (c <= 0xdbff)) {
            // We are contained if followed by the trail
            // surrogate cp.
            if(length >= 2 && UTF16.isTrailSurrogate(s.charAt(start + 1))) {
                return uset.contains(Character.toCodePoint(c, s.charAt(start + 1)))
                        ? 2 : -2;
            }
        }
        return uset.contains(c) ? 1 : -1;
    }

    /**
     * setOperations is a bit mask: 1 enables extraSet, 2 enables overlap lengths, 32 the prefix
     * data read by forward spans, 16 the suffix data read by spanBack, and 64 forces the tables
     * even when every string is made of baseSet code points; 127 sets all seven bits and freezes.
     */
    public StringSpanner(UnicodeSet newSet, ArrayList<String> newStrings, int setOperations) {
        strings = newStrings;
        frozen = (setOperations == 127);

        // Intersecting the full code point range with newSet gives baseSet exactly newSet's code
        // points.
        baseSet.retainAll(newSet);
        int addToExtraSet = setOperations & 1;
        if(addToExtraSet != 0) {
            // extraSet starts as the same object as baseSet; addCodePoint replaces it with a copy
            // before the first addition that changes anything.
            extraSet = baseSet;
        }

        countRing = new CountRing();

        int stringsSize = strings.size();
        needsStringCheck = false;
        int newStringsMaxLen = 0;
        for(int i=0; i<stringsSize; i++) {
            String s = strings.get(i);
            int sLen = s.length();
            // span returns the length of the string's leading run of baseSet code points; a run
            // shorter than the string means the string matches text the code points alone cannot.
            if(baseSet.span(s, UnicodeSet.SpanCondition.CONTAINED) < sLen) {
                needsStringCheck = true;
            }
            if(sLen > newStringsMaxLen) {
                newStringsMaxLen = sLen;
            }
        }
        maxStringLength = newStringsMaxLen;
        // With every string covered by baseSet and bit 64 clear, no per-string tables are built
        // and matchLengths stays null.
        if(!needsStringCheck && (setOperations & 64) == 0) {
            return;
        }

        // baseSet is frozen before the loop; addCodePoint copies it with cloneAsThawed, so adding
        // edge code points to extraSet still works.
        if(frozen) {
            baseSet.freeze();
        }

        // Frozen layout keeps prefix overlaps in [0, n) and suffix overlaps in [n, 2n); otherwise
        // offset is 0 and both kinds write slot i, so with bits 16 and 32 both set the suffix
        // value, written later, is kept.
        matchLengths = new short[frozen ? stringsSize * 2 : stringsSize];
        int offset = frozen ? stringsSize : 0;

        for(int i=0; i<stringsSize; i++) {
            String s = strings.get(i);
            int sLen = s.length();
            UnicodeSet.SpanCondition condition = UnicodeSet.SpanCondition.CONTAINED;
            int spanLength = baseSet.span(s, condition);

            if(spanLength < sLen) {
                if((setOperations & 2) != 0) {
                    if((setOperations & 32) != 0) {
                        // The prefix overlap is the length of the string's leading baseSet run,
                        // capped at 254. Example: baseSet {a}, string "ab": span gives 1, so 1 is
                        // stored.
                        matchLengths[i] = (spanLength < 254) ? (short) spanLength : (short) 254;
                    }

                    if((setOperations & 16) != 0) {
                        // spanBack returns where the trailing baseSet run begins, so the
                        // difference is that run's length. For "ab" with baseSet {a}, spanBack
                        // gives 2 because 'b' is outside, so the suffix overlap is 0.
                        int suffixLength = sLen - baseSet.spanBack(s, sLen, condition);
                        matchLengths[offset + i] = (suffixLength < 254) ? (short) suffixLength : (short) 254;
                    }
                } else {
                    // Without bit 2 both entries are 0, so the span loops try the string only
                    // where it starts or ends exactly at the boundary of the code point run.
                    matchLengths[offset + i] = 0;
                    matchLengths[i] = 0;
                }

                // the string's edge code points start NOT_CONTAINED matches
                if(addToExtraSet != 0) {
                    if((setOperations & 32) != 0) {
                        addCodePoint(s.codePointAt(0));
                    }

                    if((setOperations & 16) != 0) {
                        addCodePoint(s.codePointBefore(sLen));
                    }
                }
            } else if(frozen) {
                matchLengths[offset + i] = 255;
                matchLengths[i] = 255;
            } else {
                matchLengths[i] = 255;
            }
        }
        if(frozen) {
            extraSet.freeze();
        }
    }

    /**
     * Returns the index where a backward span ending at start stops, with 0 meaning everything
     * before start qualifies. NOT_CONTAINED is handled inline; CONTAINED tracks every reachable
     * boundary in countRing, and any other condition greedily takes the longest string match at
     * each boundary.
     */
    public final int spanBack(CharSequence s, int start, UnicodeSet.SpanCondition spanCondition) {
        synchronized(this) {
            if(spanCondition == UnicodeSet.SpanCondition.NOT_CONTAINED) {
                int stringsSize = strings.size();
                int pos = start;
                while(true) {
                    // Skips back over code points outside extraSet; the code point just before
                    // spanIndex is then in baseSet or is a string edge, the only places a
                    // contained element can end.
                    int spanIndex = extraSet.spanBack(s, pos, UnicodeSet.SpanCondition.NOT_CONTAINED);
                    if(spanIndex == 0) {
                        return 0;
                    }
                    int cpLength = matchLastChar(baseSet, s, spanIndex);
                    if(cpLength > 0) {
                        return spanIndex;
                    }
                    // Only strings not fully in baseSet are tried; one that ends exactly at
                    // spanIndex stops the span there.
                    for(int i=0; i < stringsSize; i++) {
                        if(matchLengths[i] != 255) {
                            String string = strings.get(i);
                            int stringLength = string.length();
                            if(stringLength <= spanIndex
                                    && matchesSuffix(s, spanIndex - stringLength, start, string, stringLength)) {
                                return spanIndex;
                            }
                        }
                    }
                    // cpLength is negative here: skip the code point that is not in the set
                    pos = spanIndex + cpLength;
                    // Stepping past a code point that reaches index 0 means no element ends
                    // anywhere before start, so the span runs to 0.
                    if(pos == 0) {
                        return 0;
                    }
                }
            }

            // The fast pass covers the trailing run of baseSet code points; pos is where it stops
            // and spanLength is its length, the region strings may overlap into.
            int pos = baseSet.spanBack(s, start, UnicodeSet.SpanCondition.CONTAINED);
            if(pos == 0) {
                return 0;
            }
            int spanLength = start - pos;
            // Only the CONTAINED branch marks ring slots; the greedy branch moves pos directly.
            int maxSize = (spanCondition == UnicodeSet.SpanCondition.CONTAINED) ? maxStringLength : 0;
            countRing.reset(maxSize);
            int stringsSize = strings.size();
            // offset selects the suffix overlaps when the tables are frozen.
            int offset = frozen ? stringsSize : 0;

            while(true) {
                step: {
                    if(spanCondition == UnicodeSet.SpanCondition.CONTAINED) {
                        for(int i=0; i < stringsSize; i++) {
                            // A string may start dec units before pos and end overlap units after
                            // it, with overlap bounded by its suffix run and by spanLength; each
                            // match starting above index 0 marks slot dec, meaning pos-dec is a
                            // reachable boundary.
                            int overlap = matchLengths[offset + i];
                            if(overlap != 255) {
                                String string = strings.get(i);
                                int stringLength = string.length();
                                if(overlap >= 254) {
                                    // For the 254 cap, overlap becomes the string length minus its
                                    // first code point, the most that still leaves one code point
                                    // before pos.
                                    overlap = stringLength - string.offsetByCodePoints(0, 1);
                                }
                                if(overlap > spanLength) {
                                    overlap = spanLength;
                                }
                                for(int dec = stringLength - overlap; dec <= pos; dec++) {
                                    int slot = countRing.head + dec;
                                    if(slot >= countRing.slots.length) {
                                        slot -= countRing.slots.length;
                                    }
                                    if(countRing.slots[slot] == 0
                                            && matchesSuffix(s, pos - dec, start, string, stringLength)) {
                                        // A match starting at index 0 means the whole prefix is
                                        // contained. Example: baseSet {a}, strings ["ab"], s "ab",
                                        // start 2: pos is 2, spanLength 0, overlap 0, dec 2 finds
                                        // "ab" at 0, so 0 is returned.
                                        if(dec == pos) {
                                            return 0;
                                        }
                                        countRing.slots[slot] = 1;
                                        countRing.used++;
                                    }
                                    if(overlap == 0) {
                                        break;
                                    }
                                    overlap--;
                                }
                            }
                        }
                    } else {
                        // find the longest match at the current position
                        int maxDec = 0;
                        int maxOverlap = 0;
                        for(int i=0; i < stringsSize; i++) {
                            int overlap = matchLengths[offset + i];
                            String string = strings.get(i);
                            int stringLength = string.length();
                            if(overlap >= 254) {
                                overlap = stringLength;
                            }
                            if(overlap > spanLength) {
                                overlap = spanLength;
                            }
                            int dec = stringLength - overlap;
                            // Overlaps are tried from the largest down and stop once below the
                            // best found; a candidate wins with a larger overlap or, at equal
                            // overlap, a larger dec, and the first hit ends that string's loop.
                            for(; dec <= pos && overlap >= maxOverlap; overlap--, dec++) {
                                if((overlap > maxOverlap || dec > maxDec)
                                        && matchesSuffix(s, pos - dec, start, string, stringLength)) {
                                    maxOverlap = overlap;
                                    maxDec = dec;
                                    break;
                                }
                            }
                        }
                        if(maxDec != 0 || maxOverlap != 0) {
                            // pos moves to the start of the chosen string; leaving step sets
                            // spanLength to 0, so the next round matches only strings ending at
                            // the new boundary.
                            pos -= maxDec;
                            if(pos == 0) {
                                return 0;
                            }
                            break step;
                        }
                    }

                    // After a step has moved pos and no marks are pending, a fresh baseSet run is
                    // taken from pos; a run that is empty or reaches 0 ends the span at its start.
                    if(spanLength == 0 && pos != start) {
                        if(countRing.used == 0) {
                            int next = baseSet.spanBack(s, pos, UnicodeSet.SpanCondition.CONTAINED);
                            spanLength = pos - next;
                            if(next != 0 && spanLength != 0) {
                                pos = next;
                                continue;
                            }
                            return next;
                        }
                        // With marks pending, baseSet code points are consumed one at a time so
                        // strings are retried at each boundary; the slot the head moves onto is
                        // cleared because pos now sits there.
                        int cpLength = matchLastChar(baseSet, s, pos);
                        if(cpLength > 0) {
                            if(cpLength == pos) {
                                return 0;
                            }
                            pos -= cpLength;
                            // shift the ring by one code point
                            int slot = countRing.head + cpLength;
                            if(slot >= countRing.slots.length) {
                                slot -= countRing.slots.length;
                            }
                            if(countRing.slots[slot] != 0) {
                                countRing.slots[slot] = 0;
                                countRing.used--;
                            }
                            countRing.head = slot;
                        } else {
                            // A code point outside baseSet cannot be crossed alone, so pos jumps
                            // back by the step countRing.advance returns.
                            pos -= countRing.advance(null);
                        }
                    } else {
                        // When no string mark is pending after trying this boundary, no element
                        // crosses pos, so pos is the result.
                        if(countRing.used == 0) {
                            return pos;
                        }
                        pos -= countRing.advance(null);
                    }
                }
                spanLength = 0;
            }
        }
    }

    /**
     * Like span, but also reports in outCount how many elements were spanned. CONTAINED finds the
     * fewest code points and strings covering the span by keeping, per reachable offset, the
     * smallest count reaching it; other conditions except NOT_CONTAINED count greedy longest
     * steps.
     */
    public final int spanAndCount(CharSequence s, int start, UnicodeSet.SpanCondition spanCondition, OutputInt outCount) {
        if(spanCondition == UnicodeSet.SpanCondition.NOT_CONTAINED) {
            return spanNotContained(s, start, outCount);
        }
        if(spanCondition == UnicodeSet.SpanCondition.CONTAINED) {
            synchronized(this) {
                countRing.reset(maxStringLength);
                int stringsSize = strings.size();
                int length = s.length();
                int count = 0;
                int stepLength;
                // stepLength is assigned by advance before each loop update reads it; the loop
                // ends when rest reaches 0 or returns early.
                for(int rest = length - start; rest != 0; rest -= stepLength) {
                    int cpLength = matchFirstChar(baseSet, s, start, rest);
                    if(cpLength > 0) {
                        // Each element adds one; the slot cpLength ahead keeps the smaller of its
                        // old and new counts, with 0 meaning unreached.
                        int newCount = count + 1;
                        int slot = countRing.head + cpLength;
                        if(slot >= countRing.slots.length) {
                            slot -= countRing.slots.length;
                        }
                        int oldCount = countRing.slots[slot];
                        if(oldCount == 0) {
                            countRing.slots[slot] = newCount;
                            countRing.used++;
                        } else if(newCount < oldCount) {
                            countRing.slots[slot] = newCount;
                        }
                    }
                    for(int i=0; i < stringsSize; i++) {
                        String string = strings.get(i);
                        int stringLength = string.length();
                        if(stringLength <= rest) {
                            int newCount = count + 1;
                            int slot = countRing.head + stringLength;
                            if(slot >= countRing.slots.length) {
                                slot -= countRing.slots.length;
                            }
                            int oldCount = countRing.slots[slot];
                            // The string comparison is skipped when the slot already holds a count
                            // no larger than this one, since a match could not improve it.
                            // Example: with "ab" a string and 'a','b' in baseSet, the string gives
                            // offset 2 a count of 1 from index 0, which the two-code-point path
                            // cannot lower.
                            if(!(oldCount != 0 && oldCount <= newCount)
                                    && matchesSuffix(s, start, length, string, stringLength)) {
                                if(oldCount == 0) {
                                    countRing.slots[slot] = newCount;
                                    countRing.used++;
                                } else if(newCount < oldCount) {
                                    countRing.slots[slot] = newCount;
                                }
                            }
                        }
                    }
                    // No reachable offset ahead means no element starts here, so the span stops at
                    // start.
                    if(countRing.used == 0) {
                        outCount.value = count;
                        return start;
                    }
                    // The count carried forward is read back from outCount after advance returns
                    // the step to the next position.
                    stepLength = countRing.advance(outCount);
                    count = outCount.value;
                    start += stepLength;
                }
                outCount.value = count;
                return start;
            }
        }

        // simple span: take the longest match at each position
        int stringsSize = strings.size();
        int length = s.length();
        int count = 0;
        int stepLength;
        // Greedy: at each position the step is the longer of the code point (0 if outside baseSet)
        // and any matching string. Example: baseSet {a}, strings ["ab"], s "abx" from 0: 'a' gives
        // 1, "ab" gives 2, so step 2 and count 1; at 2, 'x' and no string match, so 2 is returned
        // with count 1.
        for(int rest = length - start; rest != 0; rest -= stepLength) {
            stepLength = matchFirstChar(baseSet, s, start, rest);
            if(stepLength <= 0) {
                stepLength = 0;
            }
            for(int i=0; i < stringsSize; i++) {
                String string = strings.get(i);
                int stringLength = string.length();
                if(stepLength < stringLength && stringLength <= rest
                        && matchesSuffix(s, start, length, string, stringLength)) {
                    stepLength = stringLength;
                }
            }
            if(stepLength == 0) {
                outCount.value = count;
                return start;
            }
            count++;
            start += stepLength;
        }
        outCount.value = count;
        return start;
    }

    /**
     * Forward NOT_CONTAINED span: runs over code points outside extraSet, then stops at the first
     * baseSet code point or the first start of a string not fully in baseSet; other extraSet code
     * points are skipped and counted as one each. With a null outCount, as from span, only the
     * index is reported.
     */
    public final int spanNotContained(CharSequence s, int start, OutputInt outCount) {
        int length = s.length();
        int stringsSize = strings.size();
        int count = 0;
        int rest;
        int cpLength;
        do {
            int spanIndex;
            if(outCount == null) {
                spanIndex = extraSet.span(s, start, UnicodeSet.SpanCondition.NOT_CONTAINED);
            } else {
                // extraSet.spanAndCount overwrites outCount with this chunk's count, so the
                // running total is added and written back.
                spanIndex = extraSet.spanAndCount(s, start, UnicodeSet.SpanCondition.NOT_CONTAINED, outCount);
                count += outCount.value;
                outCount.value = count;
            }
            if(spanIndex == length) {
                return length;
            }
            rest = length - spanIndex;
            cpLength = matchFirstChar(baseSet, s, spanIndex, rest);
            if(cpLength > 0) {
                return spanIndex;
            }
            for(int i=0; i < stringsSize; i++) {
                if(matchLengths[i] != 255) {
                    String string = strings.get(i);
                    int stringLength = string.length();
                    if(stringLength <= rest && matchesSuffix(s, spanIndex, length, string, stringLength)) {
                        return spanIndex;
                    }
                }
            }
            // cpLength is negative here: skip the code point that is not in the set
            start = spanIndex - cpLength;
            // The skipped code point counts as one element; the loop stops when it was the last
            // one, since rest + cpLength is then 0, and the end of s is returned.
            count++;
        } while(rest + cpLength != 0);
        if(outCount != null) {
            outCount.value = count;
        }
        return length;
    }

    /**
     * Adds a string edge code point to extraSet. While extraSet is null or still the baseSet
     * object, a code point already in baseSet needs nothing and any other triggers a thawed copy,
     * so baseSet is not changed here; later additions go straight to the copy.
     */
    public final void addCodePoint(int codePoint) {
        UnicodeSet set = extraSet;
        char[] chars = CharTables.chars;
        // copy the shared base set before changing it
        if(set == null || set == baseSet) {
            if(baseSet.contains(codePoint)) {
                return;
            }
            extraSet = baseSet.cloneAsThawed();
        }
        extraSet.add(codePoint);
    }

    /**
     * Forward span from start, returning the end index, which is s.length() when everything
     * qualifies. A fast baseSet pass comes first, and only if it stops early is the ring-based
     * string search entered under the lock.
     */
    public final int span(CharSequence s, int start, UnicodeSet.SpanCondition spanCondition) {
        if(spanCondition == UnicodeSet.SpanCondition.NOT_CONTAINED) {
            return spanNotContained(s, start, null);
        }

        int spanIndex = baseSet.span(s, start, UnicodeSet.SpanCondition.CONTAINED);
        if(spanIndex == s.length()) {
            return spanIndex;
        }

        synchronized(this) {
            // Marks are kept only for CONTAINED; other conditions use greedy longest matches.
            int maxSize = (spanCondition == UnicodeSet.SpanCondition.CONTAINED) ? maxStringLength : 0;
            countRing.reset(maxSize);
            int length = s.length();
            int rest = length - spanIndex;
            int spanLength = spanIndex - start;
            int stringsSize = strings.size();
            while(true) {
                step: {
                    if(spanCondition == UnicodeSet.SpanCondition.CONTAINED) {
                        for(int i=0; i < stringsSize; i++) {
                            // A string may start overlap units before spanIndex, inside the
                            // baseSet run, and end inc units after it; for the 254 cap,
                            // offsetByCodePoints gives the string length minus its last code
                            // point.
                            int overlap = matchLengths[i];
                            if(overlap != 255) {
                                String string = strings.get(i);
                                int stringLength = string.length();
                                if(overlap >= 254) {
                                    overlap = string.offsetByCodePoints(stringLength, -1);
                                }
                                if(overlap > spanLength) {
                                    overlap = spanLength;
                                }
                                for(int inc = stringLength - overlap; inc <= rest; inc++) {
                                    int slot = countRing.head + inc;
                                    if(slot >= countRing.slots.length) {
                                        slot -= countRing.slots.length;
                                    }
                                    if(countRing.slots[slot] == 0
                                            && matchesSuffix(s, spanIndex - overlap, length, string, stringLength)) {
                                        // A match ending at the end of s spans everything. Example
                                        // with all operations requested: baseSet {a}, strings
                                        // ["ab"], s "ab" from 0: the fast pass stops at 1, overlap
                                        // is 1, inc 1 equals rest 1, and "ab" matches at 0, so 2
                                        // is returned.
                                        if(inc == rest) {
                                            return length;
                                        }
                                        countRing.slots[slot] = 1;
                                        countRing.used++;
                                    }
                                    if(overlap == 0) {
                                        break;
                                    }
                                    overlap--;
                                }
                            }
                        }
                    } else {
                        // find the longest match at the current position
                        int maxInc = 0;
                        int maxOverlap = 0;
                        for(int i=0; i < stringsSize; i++) {
                            int overlap = matchLengths[i];
                            String string = strings.get(i);
                            int stringLength = string.length();
                            if(overlap >= 254) {
                                overlap = stringLength;
                            }
                            if(overlap > spanLength) {
                                overlap = spanLength;
                            }
                            int inc = stringLength - overlap;
                            // Same longest-match rule as the backward search, with inc in place of
                            // dec.
                            for(; inc <= rest && overlap >= maxOverlap; overlap--, inc++) {
                                if((overlap > maxOverlap || inc > maxInc)
                                        && matchesSuffix(s, spanIndex - overlap, length, string, stringLength)) {
                                    maxOverlap = overlap;
                                    maxInc = inc;
                                    break;
                                }
                            }
                        }
                        if(maxInc != 0 || maxOverlap != 0) {
                            // spanIndex moves to the end of the chosen string, and rest shrinks by
                            // the same amount.
                            spanIndex += maxInc;
                            rest -= maxInc;
                            if(rest == 0) {
                                return length;
                            }
                            break step;
                        }
                    }

                    // After a step, with no marks pending, a fresh baseSet run is taken; if it is
                    // empty or reaches the end, its end is returned.
                    if(spanLength == 0 && spanIndex != 0) {
                        if(countRing.used == 0) {
                            int next = baseSet.span(s, spanIndex, UnicodeSet.SpanCondition.CONTAINED);
                            spanLength = next - spanIndex;
                            if(spanLength != rest && spanLength != 0) {
                                spanIndex += spanLength;
                                rest -= spanLength;
                                continue;
                            }
                            return next;
                        }
                        // Pending marks force a code point by code point walk through baseSet so
                        // strings are retried at each boundary; the slot the ring head moves onto
                        // is cleared.
                        int cpLength = matchFirstChar(baseSet, s, spanIndex, rest);
                        if(cpLength > 0) {
                            if(cpLength == rest) {
                                return length;
                            }
                            spanIndex += cpLength;
                            rest -= cpLength;
                            // shift the ring by one code point
                            int slot = countRing.head + cpLength;
                            if(slot >= countRing.slots.length) {
                                slot -= countRing.slots.length;
                            }
                            if(countRing.slots[slot] != 0) {
                                countRing.slots[slot] = 0;
                                countRing.used--;
                            }
                            countRing.head = slot;
                        } else {
                            // A code point outside baseSet is crossed only by jumping the step
                            // countRing.advance returns.
                            int minOffset = countRing.advance(null);
                            spanIndex += minOffset;
                            rest -= minOffset;
                        }
                    } else {
                        // No mark pending after trying strings from this boundary means nothing
                        // extends past spanIndex.
                        if(countRing.used == 0) {
                            return spanIndex;
                        }
                        int minOffset = countRing.advance(null);
                        spanIndex += minOffset;
                        rest -= minOffset;
                    }
                }
                spanLength = 0;
            }
        }
    }
}
