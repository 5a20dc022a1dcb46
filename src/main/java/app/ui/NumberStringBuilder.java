/*
 * Mutable character buffer for number formatting that stores each char together with a
 * Format.Field tag in two parallel arrays. The live text sits in chars from start for count slots,
 * with free space on both sides, so inserts at either end usually need no shifting. prepare opens
 * a gap at a logical index, growing or recentring the arrays when it must, and the insert and
 * replace methods fill that gap. It works as a CharSequence over the live range, while equals and
 * hashCode throw because the contents change.
 */
package app.ui;

import com.ibm.icu.text.NumberFormat;

import java.text.Format;
import java.util.Arrays;
import java.util.HashMap;

public final class NumberStringBuilder implements CharSequence {
    public int count;
    public Format.Field[] fields;
    public char[] chars;
    public int start;

    static {
        HashMap hashMap = new HashMap();
        hashMap.put(NumberFormat.Field.SIGN, '-');
        hashMap.put(NumberFormat.Field.INTEGER, 'i');
        hashMap.put(NumberFormat.Field.FRACTION, 'f');
        hashMap.put(NumberFormat.Field.EXPONENT, 'e');
        hashMap.put(NumberFormat.Field.EXPONENT_SIGN, '+');
        hashMap.put(NumberFormat.Field.EXPONENT_SYMBOL, 'E');
        hashMap.put(NumberFormat.Field.DECIMAL_SEPARATOR, '.');
        hashMap.put(NumberFormat.Field.GROUPING_SEPARATOR, ',');
        hashMap.put(NumberFormat.Field.PERCENT, '%');
        hashMap.put(NumberFormat.Field.PERMILLE, '\u2030');
        hashMap.put(NumberFormat.Field.CURRENCY, '$');
        hashMap.put(NumberFormat.Field.MEASURE_UNIT, 'u');
        hashMap.put(NumberFormat.Field.COMPACT, 'C');
    }

    /**
     * Starts with 40 slots and the live range empty at slot 20, leaving 20 free slots on each
     * side.
     */
    public NumberStringBuilder() {
        this.chars = new char[40];
        this.fields = new Format.Field[40];
        this.start = 20;
        this.count = 0;
    }

    /**
     * Copies both arrays, so the new builder can be edited without touching the source.
     */
    public NumberStringBuilder(NumberStringBuilder numberStringBuilder) {
        this.chars = Arrays.copyOf(numberStringBuilder.chars, numberStringBuilder.chars.length);
        this.fields = Arrays.copyOf(numberStringBuilder.fields, numberStringBuilder.fields.length);
        this.start = numberStringBuilder.start;
        this.count = numberStringBuilder.count;
    }

    @Override // java.lang.CharSequence
    public final char charAt(int i) {
        // Logical index i maps to array slot start plus i.
        return this.chars[this.start + i];
    }

    @Override
    public final boolean equals(Object obj) {
        throw new UnsupportedOperationException("Don't call #hashCode() or #equals() on a mutable.");
    }

    @Override
    public final int hashCode() {
        throw new UnsupportedOperationException("Don't call #hashCode() or #equals() on a mutable.");
    }

    @Override // java.lang.CharSequence
    public final int length() {
        return this.count;
    }

    @Override // java.lang.CharSequence
    public final CharSequence subSequence(int i, int i2) {
        // Returns a full copy with a narrower window; at start 20, subSequence(2, 5) gives start
        // 22 and count 3.
        NumberStringBuilder numberStringBuilder = new NumberStringBuilder(this);
        numberStringBuilder.start += i;
        numberStringBuilder.count = i2 - i;
        return numberStringBuilder;
    }

    @Override
    public final String toString() {
        return new String(this.chars, this.start, this.count);
    }

    public final int insertChars(int i, char[] cArr, Format.Field[] fieldArr) {
        int length = cArr.length;
        // Empty input changes nothing and returns 0; a null fieldArr tags every inserted char with
        // null.
        if (length == 0) {
            return 0;
        }
        int prepare = prepare(i, length);
        for (int i2 = 0; i2 < length; i2++) {
            char[] cArr2 = this.chars;
            int i3 = prepare + i2;
            cArr2[i3] = cArr[i2];
            this.fields[i3] = fieldArr == null ? null : fieldArr[i2];
        }
        return length;
    }

    /**
     * Replaces the logical range from i to i2 with str from i3 to i4, tags every new char with
     * field, and returns the change in length. Growth opens the extra slots through prepare, so
     * the written chars cover the gap and the old range; replacing 2 chars with 5 returns 3.
     */
    public final int replace(int i, int i2, String str, int i3, int i4, Format.Field field) {
        int length = (i4 - i3) - (i2 - i);
        int i5 = 0;
        if (length > 0) {
            prepare(i, length);
        } else {
            // Shrinking shifts the tail left. Replacing 5 chars with 2 gives -3, so the tail from
            // i plus 3 moves to i and count drops by 3.
            int i6 = -length;
            int i7 = this.start + i;
            char[] cArr = this.chars;
            System.arraycopy(cArr, i7 + i6, cArr, i7, (this.count - i) - i6);
            Format.Field[] fieldArr = this.fields;
            System.arraycopy(fieldArr, i7 + i6, fieldArr, i7, (this.count - i) - i6);
            this.count -= i6;
        }
        int i8 = this.start + i;
        int i9 = (i4 - i3) + i8;
        while (i8 < i9) {
            char[] cArr2 = this.chars;
            cArr2[i8] = str.charAt(i3 + i5);
            this.fields[i8] = field;
            i8++;
            i5++;
        }
        return length;
    }

    public final int insertRange(int i, CharSequence charSequence, int i2, int i3, Format.Field field) {
        // Inserts charSequence from i2 to i3 at i with one field for every char and returns how
        // many were inserted.
        int i4 = i3 - i2;
        int prepare = prepare(i, i4);
        for (int i5 = 0; i5 < i4; i5++) {
            char[] cArr = this.chars;
            int i6 = prepare + i5;
            cArr[i6] = charSequence.charAt(i2 + i5);
            this.fields[i6] = field;
        }
        return i4;
    }

    /** Opens a gap of {@code i2} slots at index {@code i} and returns the array offset of the gap. */
    public final int prepare(int i, int i2) {
        // At the front, if there is room before start, only start moves left; at start 20,
        // inserting 3 at 0 gives start 17.
        if (i == 0) {
            int i3 = this.start;
            if (i3 - i2 >= 0) {
                this.start = i3 - i2;
                this.count += i2;
                return this.start;
            }
        }
        int i4 = this.count;
        // At the end, count simply grows if the new tail stays strictly inside the array.
        if (i == i4) {
            int i3 = this.start;
            if (i3 + i4 + i2 < this.chars.length) {
                this.count = i4 + i2;
                return (i3 + this.count) - i2;
            }
        }
        char[] cArr = this.chars;
        int length = cArr.length;
        int i3 = this.start;
        Format.Field[] fieldArr = this.fields;
        int i5 = i4 + i2;
        // When the new count exceeds the array, it allocates twice the needed size and centres the
        // text. A count of 35 plus 10 gives 45, which exceeds 40, so the new length is 90 and
        // start is 45 minus 22, which is 23.
        if (i5 > length) {
            int i6 = i5 * 2;
            int i7 = (i6 / 2) - (i5 / 2);
            char[] cArr2 = new char[i6];
            Format.Field[] fieldArr2 = new Format.Field[i6];
            System.arraycopy(cArr, i3, cArr2, i7, i);
            System.arraycopy(cArr, i3 + i, cArr2, i7 + i + i2, this.count - i);
            System.arraycopy(fieldArr, i3, fieldArr2, i7, i);
            System.arraycopy(fieldArr, i3 + i, fieldArr2, i7 + i + i2, this.count - i);
            this.chars = cArr2;
            this.fields = fieldArr2;
            this.start = i7;
        } else {
            // There is enough room overall but not at the needed edge, so the text is recentred in
            // place; a length of 40 and a new count of 30 give start 20 minus 15, which is 5.
            int i8 = (length / 2) - (i5 / 2);
            System.arraycopy(cArr, i3, cArr, i8, i4);
            System.arraycopy(cArr, i8 + i, cArr, i8 + i + i2, this.count - i);
            System.arraycopy(fieldArr, i3, fieldArr, i8, this.count);
            System.arraycopy(fieldArr, i8 + i, fieldArr, i8 + i + i2, this.count - i);
            this.start = i8;
        }
        // count grows in either branch, and the returned offset is the first slot of the gap.
        this.count += i2;
        return this.start + i;
    }

    public final Format.Field[] getFields() {
        // Returns a copy of the live tags only, so later edits do not change it.
        return Arrays.copyOfRange(this.fields, this.start, this.count + this.start);
    }

    /**
     * Inserts code point i2 at i and returns 1 or 2; a code point above U+FFFF takes two slots,
     * and both get field.
     */
    public final int insertCodePoint(int i, int i2, Format.Field field) {
        int charCount = Character.charCount(i2);
        int prepare = prepare(i, charCount);
        Character.toChars(i2, this.chars, prepare);
        this.fields[prepare] = field;
        if (charCount == 2) {
            this.fields[prepare + 1] = field;
        }
        return charCount;
    }

    public final char[] getChars() {
        // Returns a copy of the live chars only.
        return Arrays.copyOfRange(this.chars, this.start, this.count + this.start);
    }

    public final int insert(int i, CharSequence charSequence, Format.Field field) {
        if (charSequence.length() == 0) {
            return 0;
        }
        // A one-char sequence goes through insertCodePoint with that char, so even a lone
        // surrogate takes one slot.
        return charSequence.length() == 1 ? insertCodePoint(i, charSequence.charAt(0), field) : insertRange(i, charSequence, 0, charSequence.length(), field);
    }
}
