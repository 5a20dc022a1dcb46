package app.ui;

import com.ibm.icu.impl.number.DecimalQuantity_DualStorageBCD;
import com.ibm.icu.text.DecimalFormatSymbols;

/**
 * A field matcher for scientific notation strings of various kinds.
 */
public final class ScientificMatcher implements EventDispatcher {

  public final DecimalMatcher digitMatcher;
  public final String exponentSeparator;
  public final IgnorableMatcher parseMode;
  public final String minusSign;
  public final String plusSign;

  /**
   * A sign string already in its sign set is stored as null, because the set check in match covers
   * it.
   */
  public ScientificMatcher(DecimalFormatSymbols dfs, MatcherConfig config) {
    exponentSeparator = dfs.getExponentSeparator();
    digitMatcher = new DecimalMatcher(dfs, config, '0');
    parseMode = IgnorableMatcher.STRICT;

    // A sign already covered by the sign sets needs no separate string check.
    String minusSign = dfs.getMinusSignString();
    boolean minusSignInSet = UnicodeSetUtil
        .containsNonEmpty(UnicodeSetFactory.get(IgnorableSets.MINUS_SIGN), minusSign);
    this.minusSign = minusSignInSet ? null : minusSign;

    String plusSign = dfs.getPlusSignString();
    boolean plusSignInSet = UnicodeSetUtil
        .containsNonEmpty(UnicodeSetFactory.get(IgnorableSets.PLUS_SIGN), plusSign);
    this.plusSign = plusSignInSet ? null : plusSign;
  }

  @Override
  public String toString() {
    return AddressFormatter.wrap(new StringBuilder("<ScientificMatcher "), exponentSeparator, ">");
  }

  @Override
  public void dispatch(ShapeValue output) {
    // No-op
  }

  @Override
  public boolean isHandled(BoundedText input) {
    return input.startsWithFolded(exponentSeparator);
  }

  @Override
  public boolean match(BoundedText input, ShapeValue output) {
    if (!output.hasValue()) {
      return false;
    }

    // Bit 8 is set below once exponent digits are consumed, so a second exponent in the same value
    // is rejected.
    if ((output.flags & 8) != 0) {
      // An exponent has already been matched.
      return false;
    }

    int initialOffset = input.start;

    // A partial separator that runs to the end of the input returns true without moving start, so
    // more input could still complete it.
    int positionInPattern = input.commonPrefixLength(exponentSeparator);
    if (positionInPattern == exponentSeparator.length()) {
      // Got to the end of the pattern
      if (input.end - input.start == positionInPattern) {
        // The input ends right after the separator
        return true;
      }
    } else if (positionInPattern == input.end - input.start) {
      // Partial match at the end of the input
      return true;
    } else {
      // Failed to match on the exponent separator
      return false;
    }

    // If we get here, the exponent separator matched.
    // Go on to match the exponent sign.
    int digitsSign = +1;

    // Skip past the separator and any ignorables before looking for a sign.
    input.start += positionInPattern;
    parseMode.match(input, null);

    // Nothing follows the separator: roll back and accept.
    if (input.end - input.start == 0) {
      input.start = initialOffset;
      return true;
    }

    if (input.matchesSet(UnicodeSetFactory.get(IgnorableSets.MINUS_SIGN))) {
      digitsSign = -1;
      input.advance();

    } else if (input.matchesSet(UnicodeSetFactory.get(IgnorableSets.PLUS_SIGN))) {
      digitsSign = +1;
      input.advance();

    } else {
      // Fallback to the sign strings that the sign sets do not cover.
      if (input.startsWithFolded(minusSign)) {
        digitsSign = -1;
        int positionInPattern2 = input.commonPrefixLength(minusSign);
        if (positionInPattern2 == minusSign.length()) {
          input.start += positionInPattern2;
        } else {
          // Partial match on the sign; roll back and accept
          input.start = initialOffset;
          return true;
        }
      } else if (input.startsWithFolded(plusSign)) {
        digitsSign = +1;
        int positionInPattern2 = input.commonPrefixLength(plusSign);
        if (positionInPattern2 == plusSign.length()) {
          input.start += positionInPattern2;
        } else {
          // Partial match on the sign; roll back and accept
          input.start = initialOffset;
          return true;
        }
      }
    }

    // Nothing follows the sign: roll back and accept.
    if (input.end - input.start == 0) {
      input.start = initialOffset;
      return true;
    }

    parseMode.match(input, null);

    // Nothing follows the ignorables: roll back and accept.
    if (input.end - input.start == 0) {
      input.start = initialOffset;
      return true;
    }


    // A temporary ParsedDigits is supplied when none exists and removed afterwards, so
    // output.source is null again on return.
    boolean free;
    if (output.source == null) {
      output.source = new DecimalQuantity_DualStorageBCD();
      free = true;
    } else {
      free = false;
    }
    int offsetBeforeDigits = input.start;
    // The digit matcher's result is returned as is, whether or not it consumed any digits.
    boolean digitsTrailingSep = digitMatcher.matchNumber(input, output, digitsSign);
    if (free) {
      output.source = null;
    }

    // Only consumed digits commit the exponent; otherwise start goes back to before the separator.
    if (input.start != offsetBeforeDigits) {
      // Matched digits successfully. Form complete match.
      output.flags |= 8;
    } else {
      // Did not match digits. Exponent separator and exponent sign do not count.
      input.start = initialOffset;
    }
    return digitsTrailingSep;
  }
}
