package app.ui;

/**
 * An immutable pair of digit limits.
 */
public final class DigitPrecision {
  public static final DigitPrecision ONE = new DigitPrecision(1, -1);

  /** The lower digit limit. */
  public final int integerDigits;

  /** The upper digit limit, or -1 for none. */
  public final int fractionDigits;

  /**
   * Returns this instance if the upper limit is unchanged, else an instance with the new upper
   * limit.
   */
  public final DigitPrecision withFractionDigits(int fractionDigits) {
    if (fractionDigits == this.fractionDigits) {
      return this;
    }
    int integerDigits = this.integerDigits;
    // Accepts an upper limit from 0 to 999 that is not below the lower limit.
    // ONE.withFractionDigits(3) gives (1, 3), while ONE.withFractionDigits(0) throws.
    if (fractionDigits >= 0 && fractionDigits <= 999 && fractionDigits >= integerDigits) {
      return new DigitPrecision(integerDigits, fractionDigits);
    }
    // Clearing the upper limit on a lower limit of 1 reuses the shared ONE.
    if (integerDigits == 1 && fractionDigits == -1) {
      return ONE;
    }
    if (fractionDigits != -1) {
      throw new IllegalArgumentException("Integer digits must be between -1 and 999 (inclusive)");
    }
    return new DigitPrecision(integerDigits, -1);
  }

  public DigitPrecision(int integerDigits, int fractionDigits) {
    this.integerDigits = integerDigits;
    this.fractionDigits = fractionDigits;
  }

  /**
   * Returns an instance with the given lower limit and no upper limit.
   *
   * @throws IllegalArgumentException if integerDigits is < 0 or > 999
   */
  public static DigitPrecision ofIntegerDigits(int integerDigits) {
    // A lower limit of 1 returns the shared instance.
    if (integerDigits == 1) {
      return ONE;
    } else if (integerDigits >= 0 && integerDigits <= 999) {
      return new DigitPrecision(integerDigits, -1);
    }
    throw new IllegalArgumentException("Integer digits must be between 0 and 999 (inclusive)");
  }
}
