/*
 * Adapts a ContinuationNode to java.text.Format for Number values only. Formatting delegates to
 * formatNumber, any other argument type throws IllegalArgumentException, and parsing is
 * unsupported. Equality and hash code follow the wrapped node.
 */
package app.ui;

import java.text.AttributedCharacterIterator;
import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;

public final class FormatWrapper extends Format {
    /**
     * Marked transient, so Java serialization does not write it.
     */
    public final transient ContinuationNode format;

    public FormatWrapper(ContinuationNode continuationNode) {
        this.format = continuationNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof FormatWrapper)) {
            return false;
        }
        return this.format.equals(((FormatWrapper) obj).format);
    }

    @Override // java.text.Format
    public final StringBuffer format(Object obj, StringBuffer stringBuffer, FieldPosition fieldPosition) {
        if (obj instanceof Number) {
            FormattedNumber formatNumber = this.format.formatNumber((Number) obj);
            fieldPosition.setBeginIndex(0);
            fieldPosition.setEndIndex(0);
            // The field indices come back relative to the newly formatted text, so they are
            // shifted by what the buffer already holds. Example: a field at 0..2, appended after 3
            // existing characters, becomes 3..5. If no field is found, both indices stay 0.
            if (formatNumber.populateFieldPosition(fieldPosition) && stringBuffer.length() != 0) {
                fieldPosition.setBeginIndex(fieldPosition.getBeginIndex() + stringBuffer.length());
                fieldPosition.setEndIndex(fieldPosition.getEndIndex() + stringBuffer.length());
            }
            formatNumber.appendTo(stringBuffer);
            return stringBuffer;
        }
        throw new IllegalArgumentException();
    }

    @Override // java.text.Format
    public final AttributedCharacterIterator formatToCharacterIterator(Object obj) {
        if (obj instanceof Number) {
            return this.format.formatNumber((Number) obj).toCharacterIterator();
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final int hashCode() {
        return this.format.hashCode();
    }

    @Override // java.text.Format
    public final Object parseObject(String str, ParsePosition parsePosition) {
        throw new UnsupportedOperationException();
    }
}
