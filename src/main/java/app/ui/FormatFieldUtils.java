package app.ui;

import com.ibm.icu.text.ConstrainedFieldPosition;
import com.ibm.icu.text.NumberFormat;
import com.ibm.icu.text.RelativeDateTimeFormatter;
import com.ibm.icu.text.UnicodeSet;

import java.text.AttributedCharacterIterator;
import java.text.AttributedString;
import java.text.Format;

public abstract class FormatFieldUtils {

  /**
   * Returns true if the field is a {@link NumberFormat.Field} or if it is null.
   */
  public static boolean isNumberField(Format.Field field_) {
    // A null field counts as a number field.
    return field_ == null || NumberFormat.Field.class.isAssignableFrom(field_.getClass());
  }

  /**
   * Returns true if the field is a {@link NumberFormat.Field#INTEGER} or a {@link
   * NumberFormat.Field#GROUPING_SEPARATOR}.
   */
  public static boolean isIntegerField(Format.Field field_) {
    return field_ == NumberFormat.Field.INTEGER || field_ == NumberFormat.Field.GROUPING_SEPARATOR;
  }

  /**
   * Each advanceField call begins at the previous limit, so every range is added exactly once.
   */
  public static AttributedCharacterIterator toAttributedIterator(
      NumberStringBuilder string, RelativeDateTimeFormatter.Field field) {
    ConstrainedFieldPosition cfpos = new ConstrainedFieldPosition();
    AttributedString as = new AttributedString(string.toString());
    while (advanceField(string, cfpos, field)) {
      as.addAttribute(cfpos.getField(), cfpos.getField(), cfpos.getStart(), cfpos.getLimit());
    }
    return as.getIterator();
  }

  /**
   * Given a position and a string with its fields, advances the position to the next range
   * holding a field that the position accepts.
   *
   * @param string A string with fields.
   * @param cfpos Input-output variable: On input, includes an initial position. On output, moves
   *     the position to the next range that includes a field.
   * @param second A field covering a run of number fields, or null.
   * @return true if a new range with an accepted field is found.
   */
  public static boolean advanceField(
      NumberStringBuilder string, ConstrainedFieldPosition cfpos,
      RelativeDateTimeFormatter.Field second) {
    int start = -1;
    int end;
    Format.Field current = null;

    // The loop runs one index past the end, using EndField as the candidate there, so a range that
    // ends at the string end is still closed.
    for (int i = string.start + cfpos.getLimit(); i <= string.start + string.count; i++) {
        
      Format.Field candidate = i < string.start + string.count ? string.fields[i] : EndField.INSTANCE;
      if (current == null) {
        // The INTEGER range is reported once its end is passed and also includes grouping
        // separators. For example, with "1,234.5" it is reported at the '.' and covers offsets 0
        // to 5.
        if (cfpos.matchesField(NumberFormat.Field.INTEGER, null)
            && i > string.start
            && i - string.start > cfpos.getLimit()
            && isIntegerField(string.fields[i - 1])
            && !isIntegerField(candidate)) {
          // After the INTEGER field comes a non-INTEGER field
          int j = i - 1;
          // Walk back to the first index of the integer run.
          for (; j >= string.start && isIntegerField(string.fields[j]); j--) {}
          cfpos.setState(NumberFormat.Field.INTEGER, null, j - string.start + 1, i - string.start);
          return true;
        } else if (second != null
            && cfpos.matchesField(second, null)
            && i > string.start
            && (i - string.start > cfpos.getLimit() || cfpos.getField() != second)
            && isNumberField(string.fields[i - 1])
            && !isNumberField(candidate)) {
          // After any number field comes a non-number field.
          int j = i - 1;
          for (; j >= string.start && isNumberField(string.fields[j]); j--) {}
          cfpos.setState(second, null, j - string.start + 1, i - string.start);
          return true;
        } else if (candidate == NumberFormat.Field.INTEGER) {
          // INTEGER ranges are only reported by the check above
          candidate = null;
        }
      }
      
      if (current != null) {
        if (current != candidate) {
          // Boundary is between i-1 and i
          // Trim default ignorables unless the field is a grouping separator.
          end = i - string.start;
          // Default ignorables are trimmed from both ends of a range, except for grouping
          // separators.
          if (current != NumberFormat.Field.GROUPING_SEPARATOR) {
            end = UnicodeSetFactory
                .get(IgnorableSets.DEFAULT_IGNORABLES)
                .spanBack(string, end, UnicodeSet.SpanCondition.CONTAINED);
          }
          if (end > start) {
            // Non-zero-width sequence found
            cfpos.setState(
                current,
                null,
                (current != NumberFormat.Field.GROUPING_SEPARATOR) ?
                    UnicodeSetFactory.get(IgnorableSets.DEFAULT_IGNORABLES)
                        .span(string, start, UnicodeSet.SpanCondition.CONTAINED) :
                    start,
                end);
            return true;
          } else {
            // Zero-width sequence found
            current = null;
            // A range that trims to zero width is dropped, and this index is checked again as a
            // possible start.
            start = -1;
            // Redo this index on the next iteration loop.
            i--;
          }
        }
      } else if (candidate != null && candidate != EndField.INSTANCE && cfpos.matchesField(candidate, null)) {
        // Boundary is at i
        start = i - string.start;
        current = candidate;
      }
    }
    return false;
  }
}
