/*
 * Appendable that keeps appended text in canonical combining-class order. A code point that
 * arrives with a nonzero class lower than the one before is inserted backwards, past the
 * higher-class marks. When the target is a StringBuilder, it serves directly as the buffer;
 * otherwise text collects in a private buffer until flush or flushAndAppend writes it out. lastCcc
 * is the buffer index that reordering never crosses. pendingCcc is the class of the last code
 * point. limit and previousStart bracket the code point that previousCombiningClass last stepped
 * over.
 */
package app.ui;

import com.ibm.icu.util.ICUUncheckedIOException;

import java.io.IOException;

public final class NormalizingAppender implements Appendable {
    public final StringBuilder buffer;
    public final boolean isStringBuilder;
    public int lastCcc;
    public int limit;
    public final Appendable out;
    public final FcdData normalizer;
    public int pendingCcc;
    public int previousStart;

    public NormalizingAppender(FcdData fcdData, Appendable appendable, int lengthHint) {
        this.normalizer = fcdData;
        this.out = appendable;
        boolean isBuilder = appendable instanceof StringBuilder;
        this.isStringBuilder = isBuilder;
        if (isBuilder) {
            StringBuilder sb = (StringBuilder) appendable;
            this.buffer = sb;
            sb.ensureCapacity(lengthHint);
            this.lastCcc = 0;
            if (this.buffer.length() == 0) {
                this.pendingCcc = 0;
                return;
            }
            this.limit = this.buffer.length();
            int prevCC = previousCombiningClass();
            this.pendingCcc = prevCC;
            // An existing StringBuilder may already end in marks, so the constructor walks back
            // over classes above 1. lastCcc ends up just after the last code point of class 0 or
            // 1. For example, text ending in a letter and two class-230 marks puts lastCcc right
            // after the letter.
            if (prevCC > 1) {
                do {
                } while (previousCombiningClass() > 1);
            }
            this.lastCcc = this.previousStart;
            return;
        }
        this.buffer = new StringBuilder();
        this.lastCcc = 0;
        this.pendingCcc = 0;
    }

    @Override // java.lang.Appendable
    public final Appendable append(char c) {
        this.buffer.append(c);
        // Text added through the plain Appendable methods is treated as class 0: pendingCcc resets
        // and lastCcc moves to the end, so later marks never reorder into it.
        this.pendingCcc = 0;
        this.lastCcc = this.buffer.length();
        return this;
    }

    @Override // java.lang.Appendable
    public final Appendable append(CharSequence s) {
        if (s.length() != 0) {
            this.buffer.append(s);
            this.pendingCcc = 0;
            this.lastCcc = this.buffer.length();
        }
        return this;
    }

    @Override // java.lang.Appendable
    public final Appendable append(CharSequence s, int start, int end) {
        appendZeroCcc(s, start, end);
        return this;
    }

    public final void flush() {
        if (this.isStringBuilder) {
            // The buffer is the caller's StringBuilder, so nothing is copied; only the boundary
            // moves to the end.
            this.lastCcc = this.buffer.length();
        } else {
            try {
                this.out.append(this.buffer);
                this.buffer.setLength(0);
                this.lastCcc = 0;
            } catch (IOException e) {
                // An IOException from the target is wrapped in ICUUncheckedIOException, so flush
                // declares no checked exception.
                throw new ICUUncheckedIOException(e);
            }
        }
        this.pendingCcc = 0;
    }

    public final int previousCombiningClass() {
        // Steps back one code point from limit, leaving previousStart at that code point's end and
        // limit at its start. At or before lastCcc it reports 0 without moving.
        this.previousStart = this.limit;
        if (this.lastCcc >= this.previousStart) {
            return 0;
        }
        int c = this.buffer.codePointBefore(this.previousStart);
        this.limit -= Character.charCount(c);
        // Code points below the normalizer's fcdLimit are taken as class 0 without a lookup.
        return c >= this.normalizer.fcdLimit ? FcdData.cccFromFcd16(this.normalizer.getFcd16(c)) : 0;
    }

    public final void removeLast(int numChars) {
        StringBuilder sb = this.buffer;
        int length = sb.length();
        // numChars must not exceed the buffer length, or delete throws; the classes of the removed
        // text are forgotten.
        this.buffer.delete(length - numChars, length);
        this.pendingCcc = 0;
        this.lastCcc = this.buffer.length();
    }

    public final void appendZeroCcc(CharSequence s, int start, int end) {
        if (start != end) {
            this.buffer.append(s, start, end);
            this.pendingCcc = 0;
            this.lastCcc = this.buffer.length();
        }
    }

    public final void appendCodePoint(int c, int ccc) {
        // Only a nonzero class lower than the previous one is out of order: class 0 always
        // appends, and equal classes keep their arrival order. For example, after a class-230
        // mark, a class-220 mark is inserted before it.
        if (this.pendingCcc > ccc && ccc != 0) {
            insertBeforeLast(c, ccc);
            return;
        }
        this.buffer.appendCodePoint(c);
        this.pendingCcc = ccc;
        // Classes 0 and 1 move the boundary to the end, so later insertions stop there.
        if (ccc <= 1) {
            this.lastCcc = this.buffer.length();
        }
    }

    public final void appendSequence(CharSequence s, int start, int limit, boolean withXCanonicalClass, int minNeedsInsertC, int limitNeedsInsertC) {
        if (start == limit) {
            return;
        }
        // The whole run appends unchanged when its first class, minNeedsInsertC, is 0 or does not
        // sort before pendingCcc. limitNeedsInsertC is the class of the run's last code point.
        if (this.pendingCcc <= minNeedsInsertC || minNeedsInsertC == 0) {
            if (limitNeedsInsertC <= 1) {
                this.lastCcc = limit - start + this.buffer.length();
            } else if (minNeedsInsertC <= 1) {
                this.lastCcc = this.buffer.length() + 1;
            }
            this.buffer.append(s, start, limit);
            this.pendingCcc = limitNeedsInsertC;
            return;
        }
        // Otherwise the first code point is inserted in order. Each following code point then goes
        // through appendCodePoint with its looked-up class; the last one takes limitNeedsInsertC.
        int c = Character.codePointAt(s, start);
        int index = start + Character.charCount(c);
        insertBeforeLast(c, minNeedsInsertC);
        while (index < limit) {
            int codePoint = Character.codePointAt(s, index);
            index += Character.charCount(codePoint);
            int ccc;
            if (index < limit) {
                // withXCanonicalClass selects which of the two FCD lookups supplies the class.
                ccc = withXCanonicalClass ? FcdData.cccFromFcd16(this.normalizer.getFcd16(codePoint)) : this.normalizer.getFcd16Ccc(this.normalizer.getFcd16(codePoint));
            } else {
                ccc = limitNeedsInsertC;
            }
            appendCodePoint(codePoint, ccc);
        }
    }

    /**
     * pendingCcc is left unchanged because the last code point stays last.
     */
    public final void insertBeforeLast(int c, int ccc) {
        StringBuilder sb = this.buffer;
        int length = sb.length();
        this.limit = length;
        this.previousStart = length;
        // Skips the last code point, already known to sort after c, before scanning back.
        this.limit = sb.offsetByCodePoints(this.limit, -1);
        // Stops at the first earlier code point whose class is not above ccc, or at lastCcc;
        // previousStart is then the insertion point. Example: x followed by a class-230 mark, then
        // inserting a class-220 mark, gives x, 220, 230.
        do {
        } while (previousCombiningClass() > ccc);
        // Code points up to 0xFFFF are inserted as one char and others as a surrogate pair, which
        // is why lastCcc advances by 1 or 2.
        if (c <= 65535) {
            sb.insert(this.previousStart, (char) c);
            if (ccc <= 1) {
                this.lastCcc = this.previousStart + 1;
                return;
            }
            return;
        }
        sb.insert(this.previousStart, Character.toChars(c));
        if (ccc <= 1) {
            this.lastCcc = this.previousStart + 2;
        }
    }

    public final void flushAndAppend(CharSequence s, int start, int limit) {
        if (this.isStringBuilder) {
            // For a StringBuilder target, the range is appended straight to the caller's builder
            // and the boundary moves to its new end.
            this.lastCcc = this.buffer.append(s, start, limit).length();
        } else {
            try {
                // Buffered text is written before the new range to keep output order, then the
                // buffer is emptied.
                this.out.append(this.buffer).append(s, start, limit);
                this.buffer.setLength(0);
                this.lastCcc = 0;
            } catch (IOException e) {
                throw new ICUUncheckedIOException(e);
            }
        }
        this.pendingCcc = 0;
    }
}
