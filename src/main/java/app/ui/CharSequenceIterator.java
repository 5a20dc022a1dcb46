/*
 * Walks a CharSequence one char at a time from startIndex. Plain mode copies chars as they are;
 * with byCodePoint set, it reads whole code points and case-folds each with ICU's
 * UCharacter.foldCase before handing it out. A folded code point above U+FFFF comes out over two
 * calls: the high surrogate first, and the low one held in pendingLowSurrogate for the next call.
 * index and pendingLowSurrogate are the only changing state, and hasNext stays true while either
 * still has something to give.
 */
package app.ui;

import java.util.Iterator;

public final class CharSequenceIterator implements Iterator<Character> {
    public final CharSequence text;
    public final int startIndex;
    public int index;
    public final boolean byCodePoint;
    /**
     * Non-null only between the two halves of a surrogate pair; next drains it before reading more
     * text.
     */
    public Character pendingLowSurrogate;

    public CharSequenceIterator(CharSequence charSequence, int startIndex, boolean byCodePoint) {
        super();
        this.text = charSequence;
        this.startIndex = startIndex;
        this.index = startIndex;
        this.byCodePoint = byCodePoint;
    }

    @Override
    public final boolean hasNext() {
        return index != text.length()
                || pendingLowSurrogate != null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("remove() not supproted");
    }

    @Override
    public final Character next() {
        // At the end, next returns null instead of throwing NoSuchElementException.
        if (index == text.length() && pendingLowSurrogate == null) {
            return null;
        }
        final Character next;
        if (pendingLowSurrogate != null) {
            next = pendingLowSurrogate;
            this.pendingLowSurrogate = null;
        } else if (byCodePoint) {
            // true selects ICU's default folding mappings. Character.toChars then splits the
            // folded code point, giving two chars when it lies above U+FFFF.
            final int nextCp = com.ibm.icu.lang.UCharacter.foldCase(Character.codePointAt(text, index), true);
            index += Character.charCount(nextCp);
            char[] chars = Character.toChars(nextCp);
            next = chars[0];
            if (chars.length == 2) {
                pendingLowSurrogate = chars[1];
            }
        } else {
            next = text.charAt(index);
            index++;
        }
        return next;
    }
}
