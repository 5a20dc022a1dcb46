/*
 * Adapts an ICU UCharacterIterator to the CharacterIteratorBase interface. Code-point moves and
 * index queries go straight to the iterator. nextChar packs each UTF-16 unit with its flags from
 * the base class's properties, and returns a fixed sentinel at the end of the text.
 */
package app.ui;

import com.ibm.icu.text.UCharacterIterator;

public class CodePointCursor extends CharacterIteratorBase {
    public final UCharacterIterator iterator;

    public CodePointCursor(CollationReorderer reorderer, boolean context, UCharacterIterator iterator) {
        super(reorderer, context);
        this.iterator = iterator;
    }

    @Override
    public void skipBackward(int amount) {
        // Negating the amount reuses moveCodePointIndex, so skipping back by 2 moves the index two
        // code points toward the start.
        this.iterator.moveCodePointIndex(-amount);
    }

    @Override
    public int nextCodePoint() {
        return this.iterator.nextCodePoint();
    }

    @Override
    public int getIndex() {
        return this.iterator.getIndex();
    }

    @Override
    public long nextChar() {
        int ch = this.iterator.next();
        // UCharacterIterator.next returns a negative DONE value at the end, and that case gets the
        // sentinel instead of an encoded char.
        if (ch < 0) {
            return -4294967104L;
        }
        return CharacterIteratorBase.encode(ch, this.properties.getFlags((char) ch));
    }

    @Override
    public void skipForward(int amount) {
        this.iterator.moveCodePointIndex(amount);
    }

    @Override
    public int previousCodePoint() {
        return this.iterator.previousCodePoint();
    }

    @Override
    public char previousChar() {
        UCharacterIterator uCharacterIterator = this.iterator;
        int c = uCharacterIterator.next();
        // Steps back unless a trail surrogate was read or the end was reached
        if (!((c & ~0x3ff) == 0xdc00 || c < 0)) {
            uCharacterIterator.previous();
        }
        return (char) c;
    }

    @Override
    public void setPosition(int index) {
        // Runs the base class's validity check before the index is moved.
        this.checkValid();
        this.iterator.setIndex(index);
    }
}
