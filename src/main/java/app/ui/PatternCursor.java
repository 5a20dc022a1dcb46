/*
 * Walks a pattern string one code point at a time from a shared ParsePosition, optionally
 * expanding $name references through a SymbolTable, decoding backslash escapes and skipping
 * pattern whitespace. A variable's value is read from a separate character buffer with its own
 * offset while the text position stays put, and reading falls back to the text once that buffer is
 * used up. savePosition and restorePosition snapshot and rewind the buffer and both offsets, so a
 * caller can attempt a parse and back out of it.
 */
package app.ui;

import com.ibm.icu.text.SymbolTable;
import com.ibm.icu.text.UTF16;

import java.text.ParsePosition;

public final class PatternCursor {
    /**
     * Offset into substitution; it only means something while substitution is non-null.
     */
    public int charOffset;
    public boolean escaped;
    public final ParsePosition position;
    public final String text;
    public final SymbolTable symbols;
    /**
     * Characters of the variable currently being expanded, or null when reading straight from the
     * text.
     */
    public char[] substitution;

    public PatternCursor(String str, ParsePosition parsePosition, SymbolTable symbolTable) {
        // An index equal to the text length is allowed and reads as end of input.
        if (str == null || parsePosition.getIndex() > str.length()) {
            throw new IllegalArgumentException();
        }
        this.text = str;
        this.symbols = symbolTable;
        this.position = parsePosition;
        this.substitution = null;
    }

    @Override
    public final String toString() {
        int index = this.position.getIndex();
        String substring = this.text.substring(0, index);
        String substring2 = this.text.substring(index);
        // Marks the current index with a bar, for example "ab|cd" at index 2.
        return substring + '|' + substring2;
    }

    // option bits: 1 expands $variables, 2 parses backslash escapes, 4 skips whitespace
    public final int nextCodePoint(int i) {
        int currentChar;
        this.escaped = false;
        // Loops so that an expansion or a skipped whitespace character is followed by reading the
        // next one.
        while (true) {
            currentChar = currentChar();
            advance(UTF16.getCharCount(currentChar));
            // A $ (36) is expanded only when option 1 is set, a symbol table exists and no
            // expansion is in progress, so a variable's value is never itself expanded.
            if (currentChar == 36 && this.substitution == null && (i & 1) != 0 && this.symbols != null) {
                String parseReference = this.symbols.parseReference(this.text, this.position, this.text.length());
                if (parseReference == null) {
                    // No reference follows the $, so it is returned as a literal character.
                    return currentChar;
                }
                this.charOffset = 0;
                this.substitution = this.symbols.lookup(parseReference);
                if (this.substitution == null) {
                    throw new IllegalArgumentException("Undefined variable: " + parseReference);
                }
                if (this.substitution.length == 0) {
                    // An empty value is dropped at once, so the next pass of the loop reads from
                    // the text again.
                    this.substitution = null;
                }
                continue;
            }
            if ((i & 4) == 0 || !com.ibm.icu.impl.PatternProps.isWhiteSpace(currentChar)) {
                break;
            }
        }
        // The backslash was already consumed by advance, so decoding starts at the character after
        // it, in whichever source is current.
        if (currentChar == 92 && (i & 2) != 0) {
            int[] iArr = {0};
            char[] cArr = this.substitution;
            String substring = cArr != null ? new String(cArr, this.charOffset, cArr.length - this.charOffset) : this.text.substring(this.position.getIndex());
            currentChar = unescapeAt(substring, iArr);
            // On a failed decode iArr[0] is still 0, so nothing is consumed before the exception
            // below.
            advanceEscaped(iArr[0]);
            this.escaped = true;
            if (currentChar < 0) {
                throw new IllegalArgumentException("Invalid escape");
            }
        }
        return currentChar;
    }

    public final Object savePosition(Object obj) {
        int i = this.position.getIndex();
        if (obj == null) {
            // Passing an earlier snapshot reuses its arrays instead of allocating new ones; the
            // buffer itself is stored by reference.
            return new Object[]{this.substitution, new int[]{i, this.charOffset}};
        }
        Object[] objArr = (Object[]) obj;
        objArr[0] = this.substitution;
        int[] iArr = (int[]) objArr[1];
        iArr[0] = i;
        iArr[1] = this.charOffset;
        return obj;
    }

    public final void restorePosition(Object obj) {
        // Expects an object built by savePosition; any other shape fails the casts.
        Object[] objArr = (Object[]) obj;
        this.substitution = (char[]) objArr[0];
        int[] iArr = (int[]) objArr[1];
        this.position.setIndex(iArr[0]);
        this.charOffset = iArr[1];
    }

    public final void advance(int i) {
        if (this.substitution != null) {
            this.charOffset += i;
            if (this.charOffset == this.substitution.length) {
                this.substitution = null;
                return;
            }
            return;
        }
        ParsePosition parsePosition = this.position;
        parsePosition.setIndex(this.position.getIndex() + i);
        // Clamping keeps the index at the text length, so stepping on after currentChar returned
        // -1 cannot move past the end.
        if (this.position.getIndex() > this.text.length()) {
            this.position.setIndex(this.text.length());
        }
    }

    public final void advanceEscaped(int i) {
        // Unlike advance, a negative count or an overrun of the buffer or the text throws instead
        // of clamping.
        if (i >= 0) {
            if (this.substitution != null) {
                this.charOffset += i;
                if (this.charOffset > this.substitution.length) {
                    throw new IllegalArgumentException();
                } else if (this.charOffset == this.substitution.length) {
                    this.substitution = null;
                }
            } else {
                ParsePosition parsePosition = this.position;
                parsePosition.setIndex(parsePosition.getIndex() + i);
                if (this.position.getIndex() > this.text.length()) {
                    throw new IllegalArgumentException();
                }
            }
        } else {
            throw new IllegalArgumentException();
        }
    }

    public final int currentChar() {
        if (this.substitution != null) {
            // UTF16.charAt returns a whole supplementary code point when a surrogate pair starts
            // at this offset.
            return UTF16.charAt(this.substitution, 0, this.substitution.length, this.charOffset);
        }
        if (this.position.getIndex() < this.text.length()) {
            return UTF16.charAt(this.text, this.position.getIndex());
        }
        // -1 marks end of input.
        return -1;
    }

    /**
     * Decodes the escape at offset[0] of text (ICU escape syntax), advances offset[0] past it and
     * returns its code point, or -1 when no valid escape stands there.
     */
    private static int unescapeAt(String text, int[] offset) {
        int cpAndLength = com.ibm.icu.impl.Utility.unescapeAndLengthAt(text, offset[0]);
        if (cpAndLength < 0) {
            return -1;
        }
        offset[0] += com.ibm.icu.impl.Utility.lengthFromCodePointAndLength(cpAndLength);
        return com.ibm.icu.impl.Utility.cpFromCodePointAndLength(cpAndLength);
    }
}
