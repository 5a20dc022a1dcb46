package app.ui;

import java.text.Format;

/**
 * Fixed prefix and suffix, each with its own per-char fields, put around the number held at
 * [0, index) of the output. With overwrite, the number between them is removed.
 */
public class AffixModifierBase {
    public final char[] prefixChars;
    public final Format.Field[] prefixFields;
    public final char[] suffixChars;
    public final Format.Field[] suffixFields;
    public final boolean overwrite;

    public AffixModifierBase(NumberStringBuilder prefix, NumberStringBuilder suffix, boolean overwrite) {
        this.prefixChars = prefix.getChars();
        this.prefixFields = prefix.getFields();
        this.suffixChars = suffix.getChars();
        this.suffixFields = suffix.getFields();
        this.overwrite = overwrite;
    }

    /** Returns the number of chars the output grew by. */
    public int applySpacing(int index, NumberStringBuilder output) {
        int length = output.insertChars(0, prefixChars, prefixFields);
        if (overwrite) {
            length += output.replace(length, index + length, "", 0, 0, null);
        }
        length += output.insertChars(index + length, suffixChars, suffixFields);
        return length;
    }
}
