/*
 * Wraps a formatted number's text, held in a NumberStringBuilder with one field tag per char,
 * together with the quantity it came from. Text access reads count chars starting at the builder's
 * start offset. Field iteration and attributed output go to FormatFieldUtils.
 * populateFieldPosition turns a FieldPosition request into a span, and equality and hashing
 * combine the chars, the field tags and the quantity's BigDecimal value.
 */
package app.ui;

import com.ibm.icu.impl.number.DecimalQuantity;
import com.ibm.icu.text.ConstrainedFieldPosition;
import com.ibm.icu.text.FormattedValue;
import com.ibm.icu.text.NumberFormat;
import com.ibm.icu.text.PluralRules;
import com.ibm.icu.text.UFieldPosition;
import com.ibm.icu.util.ICUUncheckedIOException;

import java.io.IOException;
import java.text.AttributedCharacterIterator;
import java.text.FieldPosition;
import java.text.Format;
import java.util.Arrays;

public final class FormattedNumber implements FormattedValue {
   public final NumberStringBuilder string;
   public final FixedDecimalSource quantity;

   /**
    * quantity is later cast to DecimalQuantity, so it must be one.
    */
   public FormattedNumber(NumberStringBuilder string, FixedDecimalSource quantity) {
      this.string = string;
      this.quantity = quantity;
   }

   @Override
   public final int length() {
      return this.string.count;
   }

   @Override
   public final char charAt(int index) {
      return this.string.charAt(index);
   }

   @Override
   public final CharSequence subSequence(int start, int end) {
      NumberStringBuilder builder = this.string;
      if (start >= 0) {
         if (end <= builder.count && end >= start) {
            // Indices are relative to the start offset: with start 2 and count 5, subSequence(1,
            // 3) copies chars[3] and chars[4]. A negative start, an end past count or an end
            // before start throws.
            return new String(builder.chars, builder.start + start, end - start);
         }
      }
      throw new IndexOutOfBoundsException();
   }

   @Override
   public final String toString() {
      return this.string.toString();
   }

   @Override
   public final Appendable appendTo(Appendable appendable) {
      NumberStringBuilder builder = this.string;
      try {
         appendable.append(builder);
         return appendable;
      } catch (IOException e) {
         // The Appendable's checked IOException is rethrown unchecked because this method declares
         // none.
         throw new ICUUncheckedIOException(e);
      }
   }

   @Override
   public final boolean nextPosition(ConstrainedFieldPosition position) {
      return FormatFieldUtils.advanceField(this.string, position, null);
   }

   @Override
   public final AttributedCharacterIterator toCharacterIterator() {
      return FormatFieldUtils.toAttributedIterator(this.string, null);
   }

   public final boolean populateFieldPosition(FieldPosition position) {
      DecimalQuantity quantity = (DecimalQuantity) this.quantity;
      if (position instanceof UFieldPosition) {
         UFieldPosition fieldPosition = (UFieldPosition) position;
         // A UFieldPosition also gets the fraction-digit count and fraction value from plural
         // operands v and f, even when no span is found.
         fieldPosition.setFractionDigits((int) quantity.getPluralOperand(PluralRules.Operand.v), (long) quantity.getPluralOperand(PluralRules.Operand.f));
      }

      Format.Field fieldAttribute = position.getFieldAttribute();
      if (fieldAttribute == null) {
         // Without an attribute, integer IDs apply: 0 means INTEGER and 1 means FRACTION. Any
         // other ID returns false, leaving the position's indices unchanged.
         if (position.getField() == 0) {
            fieldAttribute = NumberFormat.Field.INTEGER;
         } else {
            if (position.getField() != 1) {
               return false;
            }

            fieldAttribute = NumberFormat.Field.FRACTION;
         }
      }

      if (!(fieldAttribute instanceof NumberFormat.Field)) {
         throw new IllegalArgumentException("You must pass an instance of com.ibm.icu.text.NumberFormat.Field as your FieldPosition attribute.  You passed: " + fieldAttribute.getClass().toString());
      } else {
         ConstrainedFieldPosition constrained = new ConstrainedFieldPosition();
         constrained.constrainField(fieldAttribute);
         // The position's current indices become the starting state of the search.
         constrained.setState(fieldAttribute, null, position.getBeginIndex(), position.getEndIndex());
         NumberStringBuilder builder = this.string;
         boolean found;
         if (FormatFieldUtils.advanceField(builder, constrained, null)) {
            position.setBeginIndex(constrained.getStart());
            position.setEndIndex(constrained.getLimit());
            found = true;
         } else if (fieldAttribute == NumberFormat.Field.FRACTION && position.getEndIndex() == 0) {
            // An empty fraction sits right after the integer part and decimal separator.
            int index;
            boolean seenNumber = false;
            // Example: "12%" tagged INTEGER, INTEGER, PERCENT from start 0. The digits set
            // seenNumber and the percent sign breaks at 2, so begin and end both become 2. Leading
            // non-number chars are skipped without stopping.
            for (index = builder.start; index < builder.start + builder.count; ++index) {
               if (!FormatFieldUtils.isIntegerField(builder.fields[index]) && builder.fields[index] != NumberFormat.Field.DECIMAL_SEPARATOR) {
                  if (seenNumber) {
                     break;
                  }
               } else {
                  seenNumber = true;
               }
            }

            position.setBeginIndex(index - builder.start);
            position.setEndIndex(index - builder.start);
            // An empty fraction still reports false; only its indices are set.
            found = false;
         } else {
            found = false;
         }

         return found;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else if (!(other instanceof FormattedNumber)) {
         return false;
      } else {
         FormattedNumber that = (FormattedNumber) other;
         if (!Arrays.equals(this.string.getChars(), that.string.getChars())) {
            return false;
         } else if (!Arrays.equals(this.string.getFields(), that.string.getFields())) {
            return false;
         } else {
            // BigDecimal.equals also compares scale.
            return ((DecimalQuantity) this.quantity).toBigDecimal().equals(((DecimalQuantity) that.quantity).toBigDecimal());
         }
      }
   }

   @Override
   public final int hashCode() {
      // XOR of the same three parts that equals compares, so equal objects get equal hashes.
      int hash = Arrays.hashCode(this.string.getChars());
      hash ^= Arrays.hashCode(this.string.getFields());
      hash ^= ((DecimalQuantity) this.quantity).toBigDecimal().hashCode();
      return hash;
   }
}
