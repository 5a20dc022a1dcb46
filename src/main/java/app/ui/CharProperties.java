package app.ui;

import com.ibm.icu.impl.UCharacterProperty;
import com.ibm.icu.lang.UCharacter;

/** Unicode character property data: the main property trie and the additional property columns, read from the served property tables. */
public final class CharProperties {
    public static final CharProperties INSTANCE = new CharProperties();

    /** Hangul syllable type for each grapheme cluster break value below 10. */
    public static final int[] lookupTable = {
        UCharacter.HangulSyllableType.NOT_APPLICABLE,
        UCharacter.HangulSyllableType.NOT_APPLICABLE,
        UCharacter.HangulSyllableType.NOT_APPLICABLE,
        UCharacter.HangulSyllableType.NOT_APPLICABLE,
        UCharacter.HangulSyllableType.LEADING_JAMO,
        UCharacter.HangulSyllableType.NOT_APPLICABLE,
        UCharacter.HangulSyllableType.LV_SYLLABLE,
        UCharacter.HangulSyllableType.LVT_SYLLABLE,
        UCharacter.HangulSyllableType.TRAILING_JAMO,
        UCharacter.HangulSyllableType.VOWEL_JAMO
    };

    public final PropertyTrie trie = new PropertyTrie();

    /** Value of the given additional property column for a code point. */
    public int valueAt(int c, int column) {
        return UCharacterProperty.INSTANCE.getAdditional(c, column);
    }

    public int getBits(int c, int column) {
        return valueAt(c, column);
    }

    /** The main property trie: general category in the low bits, numeric type above. */
    public static final class PropertyTrie {
        public int getType(int c) {
            return UCharacterProperty.INSTANCE.getProperty(c);
        }

        public int getCodePointValue(int c) {
            return UCharacterProperty.INSTANCE.getProperty(c);
        }
    }
}
