/*
 * Maps the case of UTF-16 text using per-character delta tables and a case-property trie, writing
 * to an Appendable and optionally recording an Edits log. The String-returning entry points take
 * one of two paths. Input over 100 chars, or a call with option bit 16384 already set, is written
 * in full. Shorter non-empty input runs with bit 16384 forced on, so only replacements are
 * written, and buildResult then splices them with the untouched source. appendCaseMappedRange does
 * the per-character work for folding, for mapping and for the tail of each titlecased segment,
 * while appendMapping, appendUnchanged and appendCodePoint emit output and edits.
 */
package app.ui;

import com.ibm.icu.text.BreakIterator;
import com.ibm.icu.text.Edits;
import com.ibm.icu.util.ICUUncheckedIOException;

import java.io.IOException;
import java.util.Locale;

public abstract class CaseConverter {
    /**
     * Taken once from Case.INSTANCE; the loops below test its values with Case.isSpecial and their
     * low two bits, and read a signed delta from them with a short cast and a shift by 7.
     */
    public static final CodePointTrieFast caseTrie = Case.INSTANCE.trie;

    /**
     * Inputs longer than 100 chars, or calls that already set bit 16384, write straight into a
     * presized builder. Empty input is returned as is. Any other input records edits so that
     * unchanged text is not copied twice; for a 5-char input with no changes, buildResult returns
     * the input's own toString.
     */
    public static String convertCase(CharSequence charSequence, int caseType, int options) {
        if (charSequence.length() > 100 || (options & 16384) != 0) {
            // Use a StringBuilder
            StringBuilder stringBuilder = new StringBuilder(charSequence.length());
            appendCaseConverted(caseType, options, charSequence, stringBuilder, null);
            return stringBuilder.toString();
        }
        if (charSequence.length() == 0) {
            return charSequence.toString();
        }
        // Short input: collect only the changed parts, then merge them with the unchanged text.
        Edits edits = new Edits();
        StringBuilder result = new StringBuilder();
        // Bit 16384 makes appendUnchanged skip writing, so result holds only replacement text and
        // buildResult must rebuild the full string from the edits.
        options |= 16384;
        appendCaseConverted(caseType, options, charSequence, result, edits);
        return buildResult(charSequence, result, edits);
    }

    /**
     * Scans the text once, keeping start at the first char not yet emitted; an unchanged run is
     * flushed only when a changed char is met or at the end. Case type 4 is handed off whole.
     * Edits, if given, are reset first so they describe only this call.
     */
    public static void appendCaseConverted(int caseType, int options, CharSequence charSequence, Appendable app, Edits edits) {
        try {
            if (edits != null) {
                edits.reset();
            }
            if (caseType == 4) {
                Intrinsics.appendFoldedText(options, charSequence, app, edits);
                return;
            }

            // Table for chars below 383: -128 sends the char to the full mapping below, 0 means
            // unchanged, and any other value is added to the char. Case type 2 selects the
            // alternate table.
            byte[] asciis = (caseType == 2) ? ByteArrays.TO_UPPER_SPECIAL : ByteArrays.TO_UPPER_NORMAL;
            int len = charSequence.length();
            CodePointIterator iter = null;
            int start = 0, pos = 0;

            while (pos < len) {
                int cp = charSequence.charAt(pos);
                int delta;
                // Falling out of this block means a full code-point mapping; break simpleMapping
                // means delta is set and pos already points past the char.
                simpleMapping: {
                    if (cp < 383) {
                        delta = asciis[cp];
                        if (delta != -128) {
                            ++pos;
                            if (delta == 0) {
                                continue;
                            }
                            break simpleMapping;
                        }
                    } else if (cp < 55296) {
                        int props = caseTrie.getBmpValue((char) cp);
                        if (!Case.isSpecial(props)) {
                            ++pos;
                            // A delta is read only when the low two bits equal 1; any other
                            // non-special value leaves the char in the pending unchanged run.
                            if ((props & 3) == 1) {
                                // The cast to short sign-extends bit 15 before the shift, so the
                                // delta can be negative.
                                delta = (short) props >> 7;
                                if (delta == 0) {
                                    continue;
                                }
                                break simpleMapping;
                            }
                            continue;
                        }
                    }
                    // Complex mapping: handle the whole code point, including a surrogate pair.
                    int cpLimit = pos + 1;
                    // A high surrogate at the end of the text or without a low surrogate after it
                    // is mapped as a single char.
                    if (Character.isHighSurrogate((char) cp) && cpLimit < len) {
                        char trail = charSequence.charAt(cpLimit);
                        if (Character.isLowSurrogate(trail)) {
                            cp = Character.toCodePoint((char) cp, trail);
                            cpLimit++;
                        }
                    }
                    // One iterator is created lazily and then repositioned for each complex code
                    // point, so there is no allocation per character.
                    if (iter == null) {
                        iter = new CodePointIterator(charSequence, pos, cpLimit);
                    } else {
                        iter.cpStart = pos;
                        iter.cpLimit = cpLimit;
                        iter.direction = 0;
                    }
                    // Pending unchanged text must be flushed first, because mapCodePoint may
                    // append to app itself.
                    appendUnchanged(charSequence, start, pos - start, app, options, edits);
                    int mapped = Case.INSTANCE.mapCodePoint(cp, iter, app, caseType);
                    // A negative result means the code point is kept: start stays at pos so it
                    // joins the next unchanged run instead of being written here.
                    if (mapped >= 0) {
                        appendMapping(mapped, app, cpLimit - pos, options, edits);
                        start = cpLimit;
                    } else {
                        start = pos;
                    }
                    pos = cpLimit;
                    continue;
                }
                // Simple mapping: the character shifted by a delta.
                char upper = (char) (cp + delta);
                // pos was already advanced past the char, so the unchanged run ends at pos - 1;
                // the replacement is recorded as one char for one.
                appendUnchanged(charSequence, start, pos - 1 - start, app, options, edits);
                app.append(upper);
                if (edits != null) {
                    edits.addReplace(1, 1);
                }
                start = pos;
            }
            // Flushes the trailing unchanged run; for input with nothing to change, this is the
            // only output.
            appendUnchanged(charSequence, start, pos - start, app, options, edits);

        } catch (IOException e) {
            throw new ICUUncheckedIOException(e); // Avoid declaring "throws IOException".
        }
    }

    /**
     * Folds the whole text: caseType -1 makes appendCaseMappedRange fold with options and use no
     * iterator.
     */
    public static void appendFolded(int options, CharSequence charSequence, Appendable app, Edits edits) {
        try {
            if (edits != null) {
                edits.reset();
            }
            appendCaseMappedRange(-1, options, charSequence, 0, charSequence.length(), null, app, edits);
        } catch (IOException e) {
            throw new ICUUncheckedIOException(e);
        }
    }

    /**
     * Like appendFolded, but maps the whole text with the given case type.
     */
    public static void appendConverted(int caseType, int options, CharSequence charSequence, Appendable app, Edits edits) {
        try {
            if (edits != null) {
                edits.reset();
            }
            appendCaseMappedRange(caseType, options, charSequence, 0, charSequence.length(), null, app, edits);
        } catch (IOException e) {
            throw new ICUUncheckedIOException(e);
        }
    }

    // A negative caseType means folding with the given options instead of a mapping with a case type.
    public static void appendCaseMappedRange(int caseType, int options, CharSequence charSequence, int start, int limit, CodePointIterator iter, Appendable app, Edits edits) throws IOException {
        // Case type 1 always gets the normal table. Other non-negative types get the special table
        // only for 2 or 3. Folding gets it when any of the low three option bits is set. For
        // example, caseType -1 with options 0 gives the normal table, and caseType 3 gives the
        // special one.
        byte[] asciis = caseType != 1 && (caseType >= 0 ? caseType == 2 || caseType == 3 : (options & 7) != 0)
                ? ByteArrays.TO_LOWER_SPECIAL : ByteArrays.TO_LOWER_NORMAL;

        int p = start;
        while (p < limit) {
            int c = charSequence.charAt(p);
            int b;
            simpleMapping: {
                if (c < 383) {
                    b = asciis[c];
                    if (b != -128) {
                        ++p;
                        if (b == 0) {
                            // No case mapping, continue.
                            continue;
                        }
                        break simpleMapping;
                    }
                } else if (c < 55296) {
                    int props = caseTrie.getBmpValue((char) c);
                    if (!Case.isSpecial(props)) {
                        ++p;
                        if (Case.hasMapping(props)) {
                            b = (short) props >> 7;
                            if (b == 0) {
                                continue;
                            }
                            break simpleMapping;
                        }
                        continue;
                    }
                }
                // Complex mapping: handle the whole code point, including a surrogate pair.
                int cpLimit = p + 1;
                if (Character.isHighSurrogate((char) c) && cpLimit < limit) {
                    char trail = charSequence.charAt(cpLimit);
                    if (Character.isLowSurrogate(trail)) {
                        c = Character.toCodePoint((char) c, trail);
                        cpLimit++;
                    }
                }
                // Flush before mapping, since the mapping call may write to app itself.
                appendUnchanged(charSequence, start, p - start, app, options, edits);
                int i;
                // Mapping passes the iterator so the code point's surrounding text is available;
                // folding takes none, so iter is left untouched there.
                if (caseType >= 0) {
                    if (iter == null) {
                        iter = new CodePointIterator(charSequence, p, cpLimit);
                    } else {
                        iter.cpStart = p;
                        iter.cpLimit = cpLimit;
                        iter.direction = 0;
                    }
                    i = Case.INSTANCE.mapCodePointWithOptions(c, iter, app, caseType);
                } else {
                    i = Case.INSTANCE.mapCodePointSimple(c, app, options);
                }

                // Same convention as appendMapping: a negative result keeps the code point in the
                // next unchanged run.
                if (i >= 0) {
                    appendMapping(i, app, cpLimit - p, options, edits);
                    start = cpLimit;
                } else {
                    start = p;
                }
                p = cpLimit;
                continue;
            }
            // Simple mapping: b is c's delta.
            c += b;
            appendUnchanged(charSequence, start, p - 1 - start, app, options, edits);
            app.append((char) c);
            if (edits != null) {
                edits.addReplace(1, 1);
            }
            start = p;
        }
        appendUnchanged(charSequence, start, p - start, app, options, edits);
    }

    /**
     * Same size split as convertCase: up to 100 chars without bit 16384 goes through edits and
     * buildResult, otherwise the text is written directly, so a 200-char string is folded into a
     * builder with capacity 200.
     */
    public static String foldCase(int options, CharSequence charSequence) {
        if (charSequence.length() <= 100 && (options & 16384) == 0) {
            if (charSequence.length() == 0) {
                return charSequence.toString();
            }
            Edits edits = new Edits();
            StringBuilder result = new StringBuilder();
            options |= 16384;
            appendFolded(options, charSequence, result, edits);
            return buildResult(charSequence, result, edits);
        }
        StringBuilder result = new StringBuilder(charSequence.length());
        appendFolded(options, charSequence, result, null);
        return result.toString();
    }

    // i < 0: the code point ~i stays unchanged; 0..31: a mapping of i chars was already appended;
    // otherwise i is the single code point to append.
    public static void appendMapping(int i, Appendable app, int c, int options, Edits edits) throws IOException {
        // Negative means the source code point is kept. Edits count c source chars as unchanged,
        // and the code point ~i is written only when bit 16384 is clear; for example, i = -66
        // gives ~i = 65.
        if (i < 0) {
            if (edits != null) {
                edits.addUnchanged(c);
            }
            if ((options & 16384) != 0) {
                return;
            }
            appendCodePoint(app, ~i);
        } else if (i <= 31) {
            if (edits != null) {
                edits.addReplace(c, i);
            }
        } else {
            // Otherwise i is a code point, and its UTF-16 length of 1 or 2 becomes the replacement
            // length.
            i = appendCodePoint(app, i);
            if (edits != null) {
                edits.addReplace(c, i);
            }
        }
    }

    /**
     * Changed spans come from result, which holds only replacement text, and unchanged spans come
     * from the source. For source "abc" with only 'b' replaced by 'B', result is "B" and the
     * output is "aBc". With no changes the source's toString is returned.
     */
    public static String buildResult(CharSequence charSequence, StringBuilder result, Edits edits) {
        if (!edits.hasChanges()) {
            return charSequence.toString();
        }
        // The capacity is the exact final length: source length plus the net length change
        // recorded in edits.
        StringBuilder result2 = new StringBuilder(charSequence.length() + edits.lengthDelta());
        Edits.Iterator iter = edits.getCoarseIterator();
        while (iter.next()) {
            if (iter.hasChange()) {
                int src = iter.replacementIndex();
                result2.append(result, src, src + iter.newLength());
            } else {
                int src = iter.sourceIndex();
                result2.append(charSequence, src, src + iter.oldLength());
            }
        }
        return result2.toString();
    }

    /**
     * Walks the segments that iter yields. In each segment [p, q) the first qualifying code point
     * is titlecased and the rest is mapped or copied. cpIter is shared across segments and its
     * limit is reset to q each time, so scans stop at the segment end. The iterator's offsets are
     * used as indexes into charSequence.
     */
    public static void appendTitlecased(int caseType, int options, BreakIterator iter, CharSequence charSequence, Appendable app, Edits edits) {
        try {
            if (edits != null) {
                edits.reset();
            }
            CodePointIterator cpIter = new CodePointIterator(charSequence);
            int length = charSequence.length();
            boolean isFirst = true;
            for (int p = 0, q; p < length; p = q) {
                if (isFirst) {
                    // If first() returns 0, the first segment is empty and the p < q test skips
                    // it.
                    q = iter.first();
                    isFirst = false;
                } else {
                    q = iter.next();
                }
                // DONE or a boundary past the text makes this the last segment, ending at the text
                // end.
                if (q == BreakIterator.DONE || q > length) {
                    q = length;
                }

                if (p < q) {
                    CharSequence text = cpIter.text;
                    if (q >= 0 && q <= text.length()) {
                        cpIter.limit = q;
                    } else {
                        cpIter.limit = text.length();
                    }
                    int c = cpIter.nextCodePoint();

                    // Unless bit 512 is set, characters before the first qualifying one are copied
                    // unchanged. With bit 1024 only the case bits of the case trie decide;
                    // otherwise a general-category mask decides, or type 4 together with nonzero
                    // case bits.
                    if ((options & 512) == 0) {
                        // Skip ahead to the first character that gets titlecased.
                        boolean useCased = (options & 1024) != 0;
                        do {
                            if (useCased) {
                                if ((Case.INSTANCE.trie.getCodePointValue(c) & 3) != 0) {
                                    break;
                                }
                            } else {
                                int type = CharProperties.INSTANCE.trie.getCodePointValue(c) & 31;
                                if ((1 << type & 0xf020e2e) != 0
                                        || (type == 4 && (Case.INSTANCE.trie.getCodePointValue(c) & 3) != 0)) {
                                    break;
                                }
                            }
                        } while ((c = cpIter.nextCodePoint()) >= 0);
                        int titleStart = cpIter.cpStart;
                        if (p < titleStart) {
                            appendUnchanged(charSequence, p, titleStart - p, app, options, edits);
                        }
                        p = titleStart;
                    }

                    // Titlecasing happens only if skipping left p inside the segment.
                    if (p < q) {
                        // nextInput marks where the rest of the segment starts; the IJ handling
                        // below advances it by one.
                        int nextInput = cpIter.cpLimit;
                        appendMapping(Case.INSTANCE.mapTitlecase(c, cpIter, app, caseType), app,
                                cpIter.cpLimit - cpIter.cpStart, options, edits);

                        // Special case for Dutch IJ titlecasing: a 'j' after an initial 'i' or 'I' is titlecased too.
                        int next = p + 1;
                        // Applies only for case type 5 and only when the segment has a char after
                        // p. A 'j' is written as 'J' and a 'J' is copied; either way both cpIter
                        // and nextInput move past it.
                        if (next < q && caseType == 5) {
                            char first = charSequence.charAt(p);
                            if (first == 'i' || first == 'I') {
                                char second = charSequence.charAt(next);
                                if (second == 'j') {
                                    app.append('J');
                                    if (edits != null) {
                                        edits.addReplace(1, 1);
                                    }
                                    cpIter.nextCodePoint();
                                    nextInput++;
                                } else if (second == 'J') {
                                    appendUnchanged(charSequence, next, 1, app, options, edits);
                                    cpIter.nextCodePoint();
                                    nextInput++;
                                }
                            }
                        }

                        // The rest of the segment is mapped through appendCaseMappedRange, which
                        // reuses cpIter, unless bit 256 is set, in which case it is copied
                        // unchanged.
                        if (nextInput < q) {
                            if ((options & 256) == 0) {
                                appendCaseMappedRange(caseType, options, charSequence, nextInput, q, cpIter, app, edits);
                            } else {
                                appendUnchanged(charSequence, nextInput, q - nextInput, app, options, edits);
                            }
                            // Moves cpIter to the segment end, so the next segment reads from
                            // there.
                            cpIter.cpStart = cpIter.cpLimit = cpIter.limit;
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new ICUUncheckedIOException(e);
        }
    }

    /**
     * Same size split as convertCase, applied to appendTitlecased with the given break iterator.
     */
    public static String titlecase(int caseType, int options, BreakIterator iter, CharSequence charSequence) {
        if (charSequence.length() <= 100 && (options & 16384) == 0) {
            if (charSequence.length() == 0) {
                return charSequence.toString();
            }

            Edits edits = new Edits();
            StringBuilder result = new StringBuilder();
            options |= 16384;
            appendTitlecased(caseType, options, iter, charSequence, result, edits);
            return buildResult(charSequence, result, edits);
        }

        StringBuilder result = new StringBuilder(charSequence.length());
        appendTitlecased(caseType, options, iter, charSequence, result, null);
        return result.toString();
    }

    /**
     * Writes c as one or two UTF-16 units and returns the count. Above 65535 it writes a surrogate
     * pair: for 0x1F600, (c >> 10) + 55232 = 55357 (0xD83D) and (c & 1023) + 56320 = 56832
     * (0xDE00).
     */
    public static int appendCodePoint(Appendable a, int c) throws IOException {
        if (c <= 65535) {
            a.append((char) c);
            return 1;
        } else {
            a.append((char) ((c >> 10) + 55232));
            a.append((char) ((c & 1023) + 56320));
            return 2;
        }
    }

    /**
     * When no iterator is passed, the options bits under mask 224 choose one: 0 gives a word
     * iterator, 32 a PositionBreakIterator at 0, and 64 a sentence iterator. Any other value
     * throws, so options 96 with a null iterator hits the default case. Passing both an iterator
     * and a nonzero choice also throws.
     */
    public static BreakIterator ensureBreakIterator(BreakIterator iter, Locale locale, int options) {
        int iteratorOption = options & 224;
        if (iteratorOption != 0 && iter != null) {
            throw new IllegalArgumentException("titlecasing iterator option together with an explicit iterator");
        }

        if (iter == null) {
            switch (iteratorOption) {
                case 0:
                    iter = BreakIterator.getWordInstance(locale);
                    break;
                case 32:
                    iter = new PositionBreakIterator(0);
                    break;
                case 64:
                    iter = BreakIterator.getSentenceInstance(locale);
                    break;
                default:
                    throw new IllegalArgumentException("unknown titlecasing iterator option");
            }
        }

        return iter;
    }

    // With option 16384 only the edits are recorded; unchanged text is not written.
    public static final void appendUnchanged(CharSequence charSequence, int start, int length, Appendable app, int options, Edits edits) throws IOException {
        // Zero or negative lengths write nothing and record nothing.
        if (length > 0) {
            if (edits != null) {
                edits.addUnchanged(length);
            }
            if ((options & 16384) == 0) {
                app.append(charSequence, start, start + length);
            }
        }
    }

    /**
     * Same size split as convertCase, but it goes through appendConverted and
     * appendCaseMappedRange instead of appendCaseConverted, so case type 4 gets no separate
     * handling here.
     */
    public static String convertCaseWithOptions(CharSequence charSequence, int caseType, int options) {
        if (charSequence.length() > 100 || (options & 16384) != 0) {
            // Use a StringBuilder
            StringBuilder stringBuilder = new StringBuilder(charSequence.length());
            appendConverted(caseType, options, charSequence, stringBuilder, null);
            return stringBuilder.toString();

        }

        if (charSequence.length() == 0) {
            return charSequence.toString();
        }
        Edits edits = new Edits();
        StringBuilder result = new StringBuilder();
        options |= 16384;
        appendConverted(caseType, options, charSequence, result, edits);
        return buildResult(charSequence, result, edits);
    }
}
