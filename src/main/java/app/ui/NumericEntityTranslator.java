/*
 * Decodes one HTML-style numeric character reference at a given index into a StringWriter and
 * reports how many input characters it consumed, with 0 meaning nothing matched. The same class
 * can instead chain translators and return the first nonzero count, trying them in insertion
 * order.
 */
package app.ui;

import java.io.IOException;
import java.io.StringWriter;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.Iterator;

/**
 * Mode 0 tries the chained translators in order. Mode 1 unescapes numeric entities such as "&#65;"
 * or "&#x41;", following the semicolon policy.
 */
public final class NumericEntityTranslator extends TextTranslator {
    public final AbstractCollection items;
    public final int mode;

    /**
     * An empty options array falls back to requiring the semicolon. Otherwise the given policies
     * are copied into an EnumSet, which drops duplicates.
     */
    public NumericEntityTranslator(SemicolonPolicy[] options) {
        this.mode = 1;
        if (options.length > 0) {
            this.items = EnumSet.copyOf(Arrays.asList(options));
        } else {
            this.items = EnumSet.copyOf(Arrays.asList(SemicolonPolicy.semiColonRequired));
            //Semicolon이 없는 Numerical Entity는 Unescape하지 않도록한다.
        }
    }

    /**
     * Null entries are skipped and the rest are kept in array order, which is the order translate
     * tries them.
     */
    public NumericEntityTranslator(TextTranslator[] translators) {
        this.mode = 0;
        this.items = new ArrayList<TextTranslator>();
        TextTranslator[] textTranslators = translators;
        TextTranslator translator;
        for (int i = 0, length = textTranslators.length; i < length; i++) {
            translator = textTranslators[i];
            if (translator != null) {
                this.items.add(translator);
            }
        }
    }

    @Override
    public final int translate(CharSequence input, int index, StringWriter stringWriter) throws IOException {
        boolean isHex = false;
        boolean semicolonFlag = false;
        switch (this.mode) {
            case 0:
                Iterator it = this.items.iterator();
                while (it.hasNext()) {
                    // The first translator that consumes anything wins and later ones are not
                    // asked; 0 comes back only if all return 0.
                    int translations = ((TextTranslator) it.next()).translate(input, index, stringWriter);
                    if (translations != 0) {
                        return translations;
                    }
                }
                return 0;
            default:
                int seqEnd = input.length();
                int start = index + 2;
                // Matches only when '&' and '#' start at index and at least one character follows
                // them, so start is a valid position for the charAt that follows.
                if (input.charAt(index) == '&' && index < seqEnd - 2 && input.charAt(index + 1) == '#') {
                    char firstChar = input.charAt(start);
                    if (firstChar == 'x' || firstChar == 'X') {
                        isHex = true;
                        start++;
                        // A reference cut off right after the x, as in "&#x" at the end of input,
                        // consumes nothing.
                        if (start == seqEnd) {
                            return 0;
                        }
                    }
                    int end = start;
                    // Hex letters are scanned even in decimal mode. In that case "&#1a;" fails to
                    // parse and returns 0, and so do "&#;" and values beyond int range.
                    while (end < seqEnd && ((input.charAt(end) >= '0' && input.charAt(end) <= '9') || ((input.charAt(end) >= 'a' && input.charAt(end) <= 'f') || (input.charAt(end) >= 'A' && input.charAt(end) <= 'F')))) {
                        end++;
                    }
                    // The terminating semicolon counts only when it directly follows the scanned
                    // digits.
                    if (end != seqEnd && input.charAt(end) == ';') {
                        semicolonFlag = true;
                    }
                    // Without a semicolon, semiColonRequired leaves the text untranslated,
                    // errorIfNoSemiColon throws, and any other policy set decodes anyway. With
                    // both set, required wins because it is checked first.
                    if (!semicolonFlag) {
                        if (this.items != null && this.items.contains(SemicolonPolicy.semiColonRequired)) {
                            return 0;
                        }
                        if (this.items != null && this.items.contains(SemicolonPolicy.errorIfNoSemiColon)) {
                            throw new IllegalArgumentException("Semi-colon required at end of numeric entity");
                        }
                    }
                    int codePoint;
                    try {
                        if (isHex) {
                            codePoint = Integer.parseInt(input.subSequence(start, end).toString(), 16);
                        } else {
                            codePoint = Integer.parseInt(input.subSequence(start, end).toString(), 10);
                        }
                    } catch (NumberFormatException e) {
                        return 0;
                    }
                    // Code points above 0xFFFF need two UTF-16 chars. Character.toChars throws
                    // IllegalArgumentException for values past 0x10FFFF, and translate does not
                    // catch it.
                    if (codePoint > 65535) {
                        char[] surrogatePair = Character.toChars(codePoint);
                        stringWriter.write(surrogatePair[0]);
                        stringWriter.write(surrogatePair[1]);
                    } else {
                        // StringWriter.write(int) writes the low 16 bits as one char, so "&#65;"
                        // writes 'A'.
                        stringWriter.write(codePoint);
                    }
                    // Returns the number of characters consumed. Example: "&#x41;" at index 0 has
                    // start 3 and end 5, giving (5+2-3)+1+1 = 6; "&#65;" gives (4+2-2)+0+1 = 5.
                    return ((((end + 2) - start) + (isHex ? 1 : 0)) + (semicolonFlag ? 1 : 0));
                }
                return 0;
        }
    }
}
