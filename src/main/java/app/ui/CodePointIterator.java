/*
 * Steps through the Unicode code points of a CharSequence in two ways. nextCodePoint walks forward
 * from position one code point per call, leaving mark at that code point's start and position just
 * past it, and returns -1 at end. reset starts a separate cursor, index, which next moves forward
 * from position or backward from mark, so after reading a code point the caller can scan what
 * follows or precedes it.
 */
package app.ui;

public final class CodePointIterator implements ResettableIntIterator {

    public int direction;
    public final CharSequence sequence;
    public int index;
    public int mark;
    public int position;
    public int end;

    public CodePointIterator(final CharSequence sequence) {
        this.sequence = sequence;
        end = sequence.length();
        index = 0;
        mark = 0;
        position = 0;
        direction = 0;
    }

    public CodePointIterator(final CharSequence charSequence, final int mark, final int position) {
        this.sequence = charSequence;
        index = 0;
        this.end = charSequence.length();
        this.mark = mark;
        this.position = position;
        this.direction = 0;
    }

    @Override
    public final void reset(final int direction) {

        if (direction > 0) {
            this.direction = 1;
            // Forward scans start after the last code point read by nextCodePoint, backward scans
            // before it.
            index = position;
        } else if (direction < 0) {
            this.direction = -1;
            index = mark;
        } else {
            this.direction = 0;
            index = 0;
        }
    }

    @Override
    public final int next() {
        int cp;
        int length;
        if (direction > 0
                && index < sequence.length()) {

            cp = Character.codePointAt(sequence, index);
            length = index;
            // On "a" followed by an emoji, reading at index 1 finds a surrogate pair, charCount is
            // 2, and index becomes 3.
            index = Character.charCount(cp) + length;
            return cp;
        }
        else if (direction < 0 && index > 0) {
            cp = Character.codePointBefore(sequence, index);
            index -= Character.charCount(cp);
            return cp;
        }
        else {
            // Also returned on every call while direction is 0, which reset(0) sets.
            return -1;
        }
    }

    public final int nextCodePoint() {
        int start = position;
        // Mark records where this code point starts, so a backward scan begins just before it.
        mark = start;

        if (start < end) {

            CharSequence currentSeq = sequence;

            int cp = Character.codePointAt(currentSeq, position);
            position += Character.charCount(cp);
            return cp;
        }
        else {
            return -1;
        }

    }
}
