package app.ui;

import com.ibm.icu.impl.StandardPlural;
import com.ibm.icu.number.Scale;
import com.ibm.icu.text.PluralRules;

import java.math.MathContext;
import java.math.RoundingMode;

/** Utility methods for dealing with number data and formatting. */
public abstract class NumberFormatUtils {
  // MathContexts with unlimited precision, one per rounding mode.
  public static final MathContext defaultContext;
  /**
   * Both arrays are indexed by RoundingMode ordinal and sized to the number of rounding modes.
   */
  public static final MathContext[] precisionContexts =
      new MathContext[RoundingMode.values().length];
  // MathContexts with 34 digits of precision.
  public static final MathContext defaultScaleContext;
  public static final MathContext[] scaleContexts =
      new MathContext[RoundingMode.values().length];
  // Default rounding mode
  public static final RoundingMode defaultRoundingMode = RoundingMode.HALF_EVEN;

  static {
    for (int i = 0; i < scaleContexts.length; i++) {
      // RoundingMode.valueOf(int) takes the legacy BigDecimal rounding constants, 0 to 7, which
      // follow the same order as the enum ordinals. So index i holds the mode with ordinal i.
      // Precision 0 means unlimited.
      precisionContexts[i] = new MathContext(0, RoundingMode.valueOf(i));
      scaleContexts[i] = new MathContext(34, RoundingMode.valueOf(i));
    }
    // These must come after the loop because they read entries it fills.
    defaultContext = precisionContexts[defaultRoundingMode.ordinal()];
    defaultScaleContext = scaleContexts[defaultRoundingMode.ordinal()];
  }

  /**
   * Returns null when neither significant digits nor a rounding increment is set. The context
   * comes from the explicit MathContext first, then the rounding mode, then HALF_EVEN.
   */
  public static Scale resolveNumberFormat(NumberFormatSettings fmt) {
    Scale resolved;
    MathContext mc = fmt.mathContext;
    if (mc == null) {
      RoundingMode mode = fmt.roundingMode;
      if (mode == null) {
        mode = defaultRoundingMode;
      }
      mc = scaleContexts[mode.ordinal()];
    }
    int significantDigits = fmt.significantDigits;
    if (significantDigits != 0) {
      if (significantDigits == 0) {
        resolved = Scale.none();
      } else if (significantDigits == 2) {
        // Common digit counts reuse shared constants instead of allocating.
        resolved = Scale.powerOfTen(2);
      } else if (significantDigits == 3) {
        resolved = Scale.powerOfTen(3);
      } else {
        resolved = Scale.powerOfTen(significantDigits);
      }
    } else if (fmt.roundingIncrement != null) {
      resolved = Scale.byBigDecimal(fmt.roundingIncrement);
    } else {
      return null;
    }
    // A new result is built only when the context differs, so the shared instance is returned
    // unchanged otherwise.
    return resolved.withMathContext(mc);
  }

  /**
   * Returns the plural category of n according to pluralRules.
   *
   * <p>If rules is null, or if rules' lookup returns a keyword that is not recognized as a valid
   * plural category, returns OTHER.
   */
  public static StandardPlural selectPluralCategory(
      BigNumber n, PluralRules rules, FixedDecimalSource source) {
    // Operands
    NumberBuffer operands = new NumberBuffer((NumberBuffer) source);
    n.apply(operands);
    // Without plural rules every number is OTHER
    if (rules == null) {
      return StandardPlural.OTHER;
    }

    // Find the selected keyword
    String keyword = rules.select(operands);
    StandardPlural result = StandardPlural.orNullFromString(keyword);
    return result != null ? result : StandardPlural.OTHER;
  }
}
