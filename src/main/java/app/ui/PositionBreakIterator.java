/*
 * Supports only setText, first and next. setText records the text's end offset, first returns 0
 * and next returns that stored offset, so the text forms a single segment. Every other navigation
 * call throws UnsupportedOperationException.
 */
package app.ui;

import com.ibm.icu.text.BreakIterator;

import java.text.CharacterIterator;

/**
 * Break iterator that only reports the end of the text set on it.
 */
public final class PositionBreakIterator extends BreakIterator {
    /**
     * Holds the end offset from the last setText call; it is 0 until text is set.
     */
    public int position;

    /**
     * The argument is ignored.
     */
    public PositionBreakIterator(int i) {
    }

    public static void unsupported() {
        throw new UnsupportedOperationException("should not occur");
    }

    @Override
    public final int current() {
        unsupported();
        // Never reached, since unsupported always throws; Java still requires a return here.
        return 0;
    }

    @Override
    public final int first() {
        return 0;
    }

    @Override
    public final int following(int i) {
        unsupported();
        return DONE;
    }

    @Override
    public final CharacterIterator getText() {
        unsupported();
        return null;
    }

    @Override
    public final int last() {
        unsupported();
        return 0;
    }

    @Override
    public final int next() {
        // Returns the same offset on every call and never DONE.
        return position;
    }

    @Override
    public final int next(int i) {
        unsupported();
        return DONE;
    }

    @Override
    public final int previous() {
        unsupported();
        return 0;
    }

    @Override
    public final void setText(CharSequence charSequence) {
        position = charSequence.length();
    }

    @Override
    public final void setText(String str) {
        position = str.length();
    }

    @Override
    public final void setText(CharacterIterator characterIterator) {
        // Uses the iterator's end index rather than a length, so a range that starts past 0
        // reports its absolute end.
        position = characterIterator.getEndIndex();
    }
}
