/*
 * Walks a CharSequence between start and end, keeping position as an absolute index and reporting
 * it relative to start. next and previous step one code point at a time, joining a valid high/low
 * surrogate pair and returning a lone surrogate unchanged, while nextPacked and current work on
 * single chars. The constructor without text leaves text null, so setText must run before any
 * iteration call.
 */
package app.ui;

/**
  * An iterator over the code points of a CharSequence.
  */
public class TextIterator extends CharacterIteratorBase
{
    public CharSequence text;
    public int start;
    public int position;
    public int end;

    public TextIterator(final GlyphTable glyphTable, final boolean b, final CharSequence text) {
        super(glyphTable, b);
        this.text = text;
        this.start = 0;
        this.position = 0;
        this.end = text.length();
    }

    public TextIterator(final GlyphTable glyphTable) {
        super(glyphTable);
    }
    
    @Override
    public boolean equals(final Object o) {
        if (!super.equals(o)) {
            return false;
        }
        final TextIterator textIterator = (TextIterator)o;
        // Two iterators are equal when the base check passes and their positions relative to start
        // match; the constant hash code keeps equal objects hashing alike.
        return this.position - this.start == textIterator.position - textIterator.start;
    }
    
    @Override
    public int hashCode() {
        return 42;
    }
    
    @Override
    public void previous(int n) {
        // Each step moves back one code point: a low surrogate preceded by a high surrogate costs
        // one step for both chars. The loop stops early at start.
        while (n > 0 && this.position != this.start) {
            final char char1 = this.text.charAt(--this.position);
            --n;
            if (Character.isLowSurrogate(char1) && this.position != this.start && Character.isHighSurrogate(this.text.charAt(this.position - 1))) {
                --this.position;
            }
        }
    }
    
    @Override
    public int next()
    {
        if(this.position == this.end) return -1;
        // For example, over "a" followed by a surrogate pair, the first call returns 'a' and moves
        // to 1, and the next call returns the combined code point and jumps from 1 to 3.
        int char1 = this.text.charAt(this.position++);
        if (Character.isHighSurrogate((char)char1) && this.position != this.end) {
            final char char2 = this.text.charAt(this.position);
            if (Character.isLowSurrogate(char2)) {
                ++this.position;
                char1 = Character.toCodePoint((char)char1, char2);
            }
        }
        return char1;
    }
    
    @Override
    public int getIndex() {
        return this.position - this.start;
    }
    
    @Override
    public void setIndex(final int n) {
        // reset runs first, then the index is applied relative to start. n is not clamped, so it
        // must stay within 0 to end - start.
        this.reset();
        this.position = this.start + n;
    }
    
    @Override
    public long nextPacked() {
        // At the end a fixed sentinel is returned instead of a packed char; unlike next, this
        // method does not combine surrogates.
        if(this.position == this.end) return -4294967104L;
        final char char1 = this.text.charAt(this.position++);
        return CharacterIteratorBase.pack(char1, this.glyphTable.lookupFlags(char1));
    }
    
    @Override
    public void next(int n) {
        // Mirrors previous(int): a high surrogate followed by a low surrogate is skipped as one
        // step.
        while (n > 0 && this.position != this.end) {
            final char char1 = this.text.charAt(this.position++);
            --n;
            if (Character.isHighSurrogate(char1) && this.position != this.end && Character.isLowSurrogate(this.text.charAt(this.position))) {
                ++this.position;
            }
        }
    }
    
    @Override
    public int previous()
    {
        if(this.position == this.start) return -1;
        int char1 = this.text.charAt(--this.position);
        if (Character.isLowSurrogate((char)char1) && this.position != this.start) {
            final char char2 = this.text.charAt(this.position - 1);
            if (Character.isHighSurrogate(char2)) {
                --this.position;
                char1 = Character.toCodePoint(char2, (char)char1);
            }
        }
        return char1;
    }
    
    public void setText(final CharSequence text, final int n, final boolean tailored) {
        // The compressor is created once and kept across later setText calls.
        if (super.compressor == null) {
            super.compressor = new BitmapCompressor(5);
        }
        this.reset();
        this.tailored = tailored;
        this.text = text;
        this.start = 0;
        // The starting position n is taken as given, with start always 0, so n must lie between 0
        // and text.length().
        this.position = n;
        this.end = text.length();
    }

    @Override
    public final char current()
    {
        // Returns the char at position without advancing, or '\0' at the end; a surrogate half is
        // returned on its own.
        if(this.position == this.end) return '\0';
        char char1 = this.text.charAt(this.position);
        return char1;
    }
}
