/*
 * Walks a CodePointTrie as a sequence of maximal runs of equal value, first over all code points 0
 * to 0x10FFFF and then over the lead surrogate code units 0xD800 to 0xDBFF. Each next call starts
 * at cursor, finds where its run ends, stores the run in the one shared result object and moves
 * cursor past it. Callers must therefore read or copy the result before calling next again.
 */
package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CodePointRangeIterator implements Iterator {
    public final CodePointTrie source;
    public final ValueParser transformer;
    public final CodePointRange result;

    public int cursor;
    public boolean inBmpPhase;
    public boolean started;

    public CodePointRangeIterator(CodePointTrie source) {
        ValueParser transformer = CodePointTrie.HASHER;
        this.source = source;
        this.result = new CodePointRange();
        this.inBmpPhase = true;
        this.started = true;
        this.transformer = transformer;
        this.cursor = 0;
        this.started = true;
    }

    @Override
    public boolean hasNext() {
        return (this.inBmpPhase && (this.started || this.cursor < 1114112))
                || this.cursor < 56320;
    }

    @Override
    public Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
        // After all code points, continue with the lead surrogate code units.
        if (this.cursor >= 1114112) {
            this.inBmpPhase = false;
            this.cursor = 55296;
        }
        int cursor = this.cursor;

        boolean bmp = this.inBmpPhase;
        CodePointTrie source = this.source;
        ValueParser transformer = this.transformer;

        int end;
        int value;
        char valueCursor;

        if (bmp) {
            value = source.getCodePointValue(cursor);
            transformer.getClass();
            int last = source.findRangeEnd(cursor, value);

            // Merge following ranges that carry the same value.
            while (last < 1114111) {
                int nextCursor = last + 1;
                int nextValue = source.getCodePointValue(nextCursor);
                if (nextValue != value) {
                    break;
                }
                last = source.findRangeEnd(nextCursor, nextValue);
            }

            end = last;
        } else {
            char start = (char) cursor;
            value = source.getBmpValue(start);
            transformer.getClass();
            valueCursor = start;
            if (start >= '\udbff') {
                end = 56319;
            } else {
                int blockValue = source.getBmpValue(start);
                do {
                    valueCursor = (char)(valueCursor + 1);
                } while (valueCursor <= 56319 && source.getBmpValue(valueCursor) == blockValue);

                end = valueCursor - 1;
            }

            // Keeps extending across further units with the same value, never past 0xDBFF, so a
            // whole run of equal-valued lead surrogates comes back as one range.
            while (end < 56319) {
                int nextCursor = (char)(end + 1);
                if (source.getBmpValue((char) nextCursor) != value) {
                    break;
                }
                valueCursor = (char)nextCursor;
                if (valueCursor >= '\udbff') {
                    end = 56319;
                } else {
                    int blockValue = source.getBmpValue(valueCursor);
                    do {
                        valueCursor = (char)(valueCursor + 1);
                    } while (valueCursor <= 56319 && source.getBmpValue(valueCursor) == blockValue);
                    end = valueCursor - 1;
                }
            }
        }

        CodePointRange result = this.result;
        result.start = cursor;
        result.end = end;
        result.value = value;
        result.supplementary = !this.inBmpPhase;
        this.cursor = end + 1;
        return result;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
