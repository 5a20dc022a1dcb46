/*
 * Steps through the UTF-16 units of an ICU Replaceable using one cursor index kept within
 * 0..length. String and StringBuffer inputs are wrapped in a ReplaceableString, and null input
 * throws IllegalArgumentException. next reads then advances, previous steps back then reads, and
 * current only peeks. All three return -1 past the ends, and currentCodePoint relies on this.
 */
package app.ui;

import com.ibm.icu.text.Replaceable;
import com.ibm.icu.text.ReplaceableString;
import com.ibm.icu.text.UCharacterIterator;
import com.ibm.icu.text.UTF16;

public final class ReplaceableCharIterator extends UCharacterIterator {
    public ReplaceableCharIterator(Replaceable replaceable) {
        if (replaceable == null) {
            throw new IllegalArgumentException();
        }
        this.text = replaceable;
        index = 0;
    }

    public ReplaceableCharIterator(String text) {
        if (text == null) {
            throw new IllegalArgumentException();
        }
        this.text = new ReplaceableString(text);
        index = 0;
    }

    public ReplaceableCharIterator(StringBuffer buffer) {
        if (buffer == null) {
            throw new IllegalArgumentException();
        }
        this.text = new ReplaceableString(buffer);
        index = 0;
    }


    /**
     * Object.clone is shallow, so the copy keeps its own index but shares the same text.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }
    @Override
    public final int current() {
        int i = index;
        Replaceable replaceable = text;
        if (i < replaceable.length()) {
            return replaceable.charAt(index);
        }

        return -1;

    }

    @Override
    public final int currentCodePoint() {
        // When current is -1, the cast yields 0xFFFF, which is not a surrogate, so -1 passes
        // through unchanged.
        int i = current();
        char ch = (char) i;
        if (UTF16.isLeadSurrogate(ch)) {
            // next followed by previous peeks at the following unit and restores index; an
            // unpaired lead surrogate is returned as the unit itself.
            next();
            int i1 = current();
            previous();
            char ch1 = (char) i1;
            if(UTF16.isTrailSurrogate(ch1)) {
                i = Character.toCodePoint(ch, ch1);
            }
        }
        return i;
    }

    @Override
    public final int getIndex() {
        return index;
    }

    @Override
    public final int getLength() {
        return text.length();
    }

    @Override
    public final int getText(char[] fillIn, int offset) {
        Replaceable replaceable = text;
        int len = replaceable.length();
        // Example: with 5 units of text and an 8-slot array, offset 3 fits exactly, while offset 4
        // throws with message 5.
        if (offset < 0 || offset + len > fillIn.length) {
            throw new IndexOutOfBoundsException(Integer.toString(len));
        }
        replaceable.getChars(0, len, fillIn, offset);
        return len;
    }

    @Override
    public final int next() {
        int i = index;
        Replaceable replaceable = text;
        if (i < replaceable.length()) {
            return replaceable.charAt(index++);
        }

        return -1;

    }

    @Override
    public final int previous() {
        if (index > 0) {
            return text.charAt(--index);
        }

        return -1;

    }

    @Override
    public final void setIndex(int index) {
        // An index equal to the length is allowed; it marks the end, where current and next return
        // -1.
        if (index < 0 || index > text.length()) {
            throw new IndexOutOfBoundsException();
        }
        this.index = index;
    }

    public final Replaceable text;
    public int  index;
}
