package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates over the ranges of a CodePointIterable: each next() finds the range that starts right
 * after the previous one's end and returns the same RecordState, overwritten.
 */
public final class CodePointIteratorImpl implements Iterator<RecordState> {
    public final CodePointIterable map;
    public final RecordState range = new RecordState();

    public CodePointIteratorImpl(CodePointIterable map) {
        this.map = map;
    }

    @Override
    public boolean hasNext() {
        return -1 <= range.cursor && range.cursor < 0x10ffff;
    }

    @Override
    public RecordState next() {
        if (map.nextCodePoint(range.cursor + 1, null, range)) {
            return range;
        }
        throw new NoSuchElementException();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
