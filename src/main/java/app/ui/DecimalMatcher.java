/*
 * Parses a run of digits with grouping and decimal separators from a BoundedText into a
 * DecimalQuantity. The result is either a plain number or, when an exponent sign is given, an
 * exponent applied to a number already held in ShapeValue. The constructor works out, from the
 * symbols and the flag bits, which separator strings and code-point sets count. isHandled is a
 * cheap check on the current code point, and match delegates to matchNumber. matchNumber scans
 * group by group and checks each group's size with isValidGroup. It then rewinds over trailing
 * separators or bad groups before storing the value, end offset and flag bits in ShapeValue.
 */
package app.ui;

import com.ibm.icu.impl.number.DecimalQuantity_DualStorageBCD;
import com.ibm.icu.text.DecimalFormatSymbols;
import com.ibm.icu.text.UnicodeSet;

public final class DecimalMatcher implements EventDispatcher {
    public final String groupingSeparator;
    public final String decimalSeparator;
    /**
     * Code points accepted as grouping separators when the groupingSeparator string does not
     * match.
     */
    public final UnicodeSet separators;
    /**
     * Code points accepted as a decimal separator when the decimalSeparator string itself does not
     * match.
     */
    public final UnicodeSet decimalSet;
    /**
     * Set that isHandled checks first; it includes decimalSet only when the decimal separator fits
     * neither shared set.
     */
    public final UnicodeSet leadingSet;
    /**
     * Digits and separators in one set, so isHandled can decide with a single lookup; null when
     * decimalSet is a custom set.
     */
    public final UnicodeSet digitsOrSeparators;
    /**
     * Locale digit strings, where the array index is the digit value; null when the symbols' zero
     * is already a standard digit 0.
     */
    public final String[] digitStrings;
    /**
     * Set by flag 8; matchNumber and isValidGroup treat it as strict mode for group sizes.
     */
    public final boolean requireSeparator;
    /**
     * Set by flag 32; when set, matchNumber never adopts a grouping separator, so the number ends
     * at the first one.
     */
    public final boolean strictGrouping;
    /**
     * Set by flag 16; when set, a decimal separator ends the number instead of being consumed.
     */
    public final boolean requireDecimal;
    /**
     * In strict mode, the exact size of the last group after a grouping separator.
     */
    public final int lower;
    /**
     * In strict mode, the maximum size of a leading group that is followed by a separator, and the
     * exact size of an earlier group after a grouping separator.
     */
    public final int upper;

    public DecimalMatcher(DecimalFormatSymbols decimalFormatSymbols, MatcherConfig matcherConfig, int flags) {
        if ((flags & 2) != 0) {
            this.groupingSeparator = decimalFormatSymbols.getMonetaryGroupingSeparatorString();
            this.decimalSeparator = decimalFormatSymbols.getMonetaryDecimalSeparatorString();
        } else {
            this.groupingSeparator = decimalFormatSymbols.getGroupingSeparatorString();
            this.decimalSeparator = decimalFormatSymbols.getDecimalSeparatorString();
        }
        // Bit 4 switches every shared set lookup below to its STRICT_ variant.
        boolean strict = (flags & 4) != 0;
        this.separators = UnicodeSetFactory.get(strict ? IgnorableSets.STRICT_ALL_SEPARATORS : IgnorableSets.ALL_SEPARATORS);
        String str = this.decimalSeparator;
        IgnorableSets decimalKey = strict ? IgnorableSets.STRICT_COMMA : IgnorableSets.COMMA;
        IgnorableSets periodKey = strict ? IgnorableSets.STRICT_PERIOD : IgnorableSets.PERIOD;
        // Picks a shared set that contains the decimal separator: the COMMA set first, then the
        // PERIOD set, otherwise null.
        if (!UnicodeSetUtil.containsNonEmpty(UnicodeSetFactory.get(decimalKey), str)) {
            if (UnicodeSetUtil.containsNonEmpty(UnicodeSetFactory.get(periodKey), str)) {
                decimalKey = periodKey;
            } else {
                decimalKey = null;
            }
        }
        if (decimalKey != null) {
            this.decimalSet = UnicodeSetFactory.get(decimalKey);
        } else if (!this.decimalSeparator.isEmpty()) {
            this.decimalSet = new UnicodeSet().add(this.decimalSeparator.codePointAt(0)).freeze();
        } else {
            this.decimalSet = UnicodeSet.EMPTY;
        }
        // With a shared decimal set, isHandled uses the precomputed digits-or-separators set;
        // otherwise leadingSet must also hold the custom decimalSet so a leading decimal separator
        // is still seen.
        if (decimalKey != null) {
            this.leadingSet = this.separators;
            this.digitsOrSeparators = UnicodeSetFactory.get(strict ? IgnorableSets.DIGITS_OR_STRICT_ALL_SEPARATORS : IgnorableSets.DIGITS_OR_ALL_SEPARATORS);
        } else {
            this.leadingSet = new UnicodeSet().addAll(this.separators).addAll(this.decimalSet).freeze();
            this.digitsOrSeparators = null;
        }
        int codePointZero = decimalFormatSymbols.getCodePointZero();
        // A zero code point that is a digit of value 0 means plain digit lookup is enough; -1 or
        // any other zero falls back to the symbols' local digit strings.
        if (codePointZero != -1 && MapFactory.isDigit(codePointZero) && 0 == MapFactory.digit(codePointZero)) {
            this.digitStrings = null;
        } else {
            this.digitStrings = decimalFormatSymbols.getDigitStringsLocal();
        }
        this.requireSeparator = (flags & 8) != 0;
        this.strictGrouping = (flags & 32) != 0;
        this.requireDecimal = (flags & 16) != 0;
        this.lower = matcherConfig.lower;
        this.upper = matcherConfig.upper;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "<DecimalMatcher>";
    }

    @Override // app.ui.EventDispatcher
    public final void dispatch(ShapeValue shapeValue) {
    }

    /**
     * Separator types: -1 none before, 0 start of input, 1 grouping separator, 2 decimal separator.
     */
    public final boolean matchNumber(BoundedText boundedText, ShapeValue shapeValue, int exponentSign) {
        // With exponent sign 0 this parses the main number, so a value already present means no
        // match.
        if (shapeValue.hasValue() && exponentSign == 0) {
            return false;
        }
        int initialOffset = boundedText.start;
        // State per group: the digit counts of the current and previous group, the separator type
        // that began each, and offsets to rewind to; currentGroupOffset holds the position of the
        // last separator that ended a non-empty group.
        int previousGroupDigits = -1;
        int currentGroupOffset = 0;
        // Digits accumulate as an integer, and the decimal point is applied at the end by shifting
        // by digitsAfterDecimal.
        DecimalQuantity_DualStorageBCD digitsConsumed = null;
        int digitsAfterDecimal = 0;
        String decimalString = null;
        int currentGroupDigits = 0;
        String groupingString = null;
        int currentSeparatorType = 0;
        int previousSeparatorType = -1;
        int previousGroupOffset = -1;
        // hitEnd means the rest of the text was a prefix of some candidate string, so longer input
        // could extend the match.
        boolean hitEnd = false;
        boolean strict;
        int groupOffset;
        while (true) {
            int remaining = boundedText.end - boundedText.start;
            strict = this.requireSeparator;
            if (remaining <= 0) {
                groupOffset = currentGroupOffset;
                break;
            }
            int codePoint = boundedText.currentCodePoint();
            byte digit;
            if (MapFactory.isDigit(codePoint)) {
                int charCount = Character.charCount(codePoint);
                boundedText.start += charCount;
                digit = (byte) MapFactory.digit(codePoint);
            } else {
                digit = -1;
            }
            boolean ignoreCase = boundedText.ignoreCase;
            String[] strArr;
            // Locale digit strings are tried only when the code point is not a standard digit; the
            // first whole match gives its index as the digit.
            if (digit == -1 && (strArr = this.digitStrings) != null) {
                groupOffset = currentGroupOffset;
                hitEnd = false;
                for (int index = 0; index < strArr.length; index++) {
                    String digitString = strArr[index];
                    if (!digitString.isEmpty()) {
                        int overlap = boundedText.commonPrefixLengthFolded(digitString, ignoreCase);
                        if (overlap == digitString.length()) {
                            boundedText.start += overlap;
                            digit = (byte) index;
                            break;
                        }
                        // Same as hitEnd |= (overlap equals the remaining length): the text ended
                        // inside this candidate; the same test repeats for each separator below.
                        if (!hitEnd && overlap != boundedText.end - boundedText.start) {
                            hitEnd = false;
                        } else {
                            hitEnd = true;
                        }
                    }
                }
            } else {
                groupOffset = currentGroupOffset;
                hitEnd = false;
            }
            if (digit >= 0) {
                // Created lazily, so a null here later means no digits were read.
                if (digitsConsumed == null) {
                    digitsConsumed = new DecimalQuantity_DualStorageBCD();
                }
                // With appendAsInteger true, each digit shifts the value left one place, so "123"
                // builds 1, 12, then 123.
                digitsConsumed.appendDigit(digit, 0, true);
                currentGroupDigits++;
                if (decimalString != null) {
                    digitsAfterDecimal++;
                }
                currentGroupOffset = groupOffset;
                continue;
            }
            boolean isDecimal;
            if (decimalString == null) {
                String separator = this.decimalSeparator;
                if (!separator.isEmpty()) {
                    int overlap = boundedText.commonPrefixLength(separator);
                    if (!hitEnd && overlap != boundedText.end - boundedText.start) {
                        hitEnd = false;
                    } else {
                        hitEnd = true;
                    }
                    if (overlap == separator.length()) {
                        decimalString = separator;
                        isDecimal = true;
                    } else {
                        isDecimal = false;
                    }
                } else {
                    isDecimal = false;
                }
            } else {
                isDecimal = false;
            }
            boolean isGrouping;
            // Once a grouping string is adopted, every later group must use that same string.
            if (groupingString != null) {
                int overlap = boundedText.commonPrefixLengthFolded(groupingString, ignoreCase);
                if (!hitEnd && overlap != boundedText.end - boundedText.start) {
                    hitEnd = false;
                } else {
                    hitEnd = true;
                }
                if (overlap == groupingString.length()) {
                    isGrouping = true;
                } else {
                    isGrouping = false;
                }
            } else {
                isGrouping = false;
            }
            boolean strictGrouping = this.strictGrouping;
            // The symbols' grouping string is tried only for the first grouping separator, only
            // before any decimal, and only when flag 32 is clear.
            if (!strictGrouping && groupingString == null && decimalString == null) {
                String separator = this.groupingSeparator;
                if (!separator.isEmpty()) {
                    int overlap = boundedText.commonPrefixLength(separator);
                    if (!hitEnd && overlap != boundedText.end - boundedText.start) {
                        hitEnd = false;
                    } else {
                        hitEnd = true;
                    }
                    if (overlap == separator.length()) {
                        groupingString = separator;
                        isGrouping = true;
                    }
                }
            }
            // Single code-point fallbacks: a decimal from decimalSet, then a grouping separator
            // from separators; the matched code point becomes the string used for the rest of the
            // number.
            if (!isGrouping && decimalString == null && this.decimalSet.contains(codePoint)) {
                decimalString = MapFactory.codePointString(codePoint);
                isDecimal = true;
            }
            if (!strictGrouping && groupingString == null && decimalString == null && separators.contains(codePoint)) {
                groupingString = MapFactory.codePointString(codePoint);
                isGrouping = true;
            }
            // Stop at anything that is not a separator, at a decimal when requireDecimal is set,
            // and at a grouping separator after the decimal.
            if ((!isDecimal && !isGrouping) || (isDecimal && this.requireDecimal) || (currentSeparatorType == 2 && isGrouping)) {
                break;
            }
            // Group sizes are checked as each separator is reached, and the current group only
            // matters when a decimal closes it; in strict mode a failure discards the number
            // unless a grouping separator follows an empty group.
            boolean previousValid = isValidGroup(previousSeparatorType, previousGroupDigits, false);
            boolean currentValid = isValidGroup(currentSeparatorType, currentGroupDigits, true);
            if (!previousValid || (isDecimal && !currentValid)) {
                if ((!isGrouping || currentGroupDigits != 0) && strict) {
                    digitsConsumed = null;
                }
                break;
            }
            // In strict mode, two grouping separators in a row end the number.
            if (strict && currentGroupDigits == 0 && currentSeparatorType == 1) {
                break;
            }
            // A decimal sets the previous type to -1, which isValidGroup always accepts, so the
            // integer groups are not checked again after it.
            if (isDecimal) {
                previousSeparatorType = -1;
            } else {
                previousSeparatorType = currentSeparatorType;
            }
            // Records the separator's position so a trailing separator can be rewound; an empty
            // group keeps the older offset.
            if (currentGroupDigits != 0) {
                currentGroupOffset = boundedText.start;
            } else {
                currentGroupOffset = groupOffset;
            }
            if (isGrouping) {
                currentSeparatorType = 1;
            } else {
                currentSeparatorType = 2;
            }
            // The separator is stepped over only after every check passes, so a break leaves start
            // on it.
            if (isGrouping) {
                boundedText.start += groupingString.length();
            } else {
                boundedText.start += decimalString.length();
            }
            previousGroupDigits = currentGroupDigits;
            previousGroupOffset = groupOffset;
            currentGroupDigits = 0;
        }
        // A trailing separator without digits after it is not part of the number.
        if (currentSeparatorType != 2 && currentGroupDigits == 0) {
            // Example: "12," ends with an empty group after the comma, so start returns to the
            // comma, the "12" group becomes current with type 0, and the previous slot becomes a
            // one-digit start-of-input group.
            boundedText.start = groupOffset;
            currentGroupDigits = previousGroupDigits;
            currentSeparatorType = previousSeparatorType;
            groupOffset = previousGroupOffset;
            previousGroupOffset = -1;
            hitEnd = true;
            previousGroupDigits = 1;
            previousSeparatorType = 0;
        }
        boolean previousValid = isValidGroup(previousSeparatorType, previousGroupDigits, false);
        boolean currentValid = isValidGroup(currentSeparatorType, currentGroupDigits, true);
        // Lenient mode trims invalid groups instead of failing: an invalid previous group drops
        // both groups, and an invalid current group drops itself unless the group before it was an
        // empty start group. Example: "12,3" leaves a one-digit group after a grouping separator,
        // so start returns to the comma and 123 is cut to 12.
        if (!strict) {
            int digitsToRemove;
            if (!previousValid) {
                boundedText.start = previousGroupOffset;
                digitsToRemove = previousGroupDigits + 0 + currentGroupDigits;
            } else if (!currentValid && (previousSeparatorType != 0 || previousGroupDigits != 0)) {
                boundedText.start = groupOffset;
                digitsToRemove = currentGroupDigits + 0;
                hitEnd = true;
            } else {
                digitsToRemove = 0;
            }
            if (digitsToRemove != 0) {
                // adjustMagnitude followed by truncate removes the last digitsToRemove digits of
                // the integer.
                digitsConsumed.adjustMagnitude(-digitsToRemove);
                digitsConsumed.truncate();
            }
            previousValid = true;
            currentValid = true;
        }
        // In strict mode, invalid groups reject the whole number unless a decimal was the last
        // separator.
        if (currentSeparatorType != 2 && (!previousValid || !currentValid)) {
            digitsConsumed = null;
        }
        if (digitsConsumed == null) {
            // With no number, the start offset is restored and the result reports whether longer
            // input might still match.
            boolean partial = hitEnd || boundedText.end - boundedText.start == 0;
            boundedText.start = initialOffset;
            return partial;
        }
        // Applies the decimal point: 1234 with two digits after it becomes 12.34.
        digitsConsumed.adjustMagnitude(-digitsAfterDecimal);
        // With an exponent sign, the parsed digits scale the existing value by a power of ten
        // instead of replacing it.
        if (exponentSign != 0 && boundedText.start != initialOffset) {
            boolean overflow;
            if (digitsConsumed.fitsInLong()) {
                long exponentLong = digitsConsumed.toLong(false);
                if (exponentLong <= 2147483647L) {
                    int exponent = (int) exponentLong;
                    try {
                        shapeValue.source.adjustMagnitude(exponent * exponentSign);
                        overflow = false;
                    } catch (ArithmeticException e) {
                        overflow = true;
                    }
                } else {
                    overflow = true;
                }
            } else {
                overflow = true;
            }
            // If the exponent does not fit an int or the value's scale, a negative exponent clears
            // the value, while a positive one drops it and sets flag 128.
            if (overflow) {
                if (exponentSign == -1) {
                    shapeValue.source.clear();
                } else {
                    shapeValue.source = null;
                    shapeValue.flags |= 128;
                }
            }
        } else {
            shapeValue.source = digitsConsumed;
        }
        // Flag 32 records that a decimal separator was consumed.
        if (decimalString != null) {
            shapeValue.flags |= 32;
        }
        // bits receives the end offset; the result is true when the text ran out there or a
        // candidate was cut off by the end.
        int end = shapeValue.bits = boundedText.start;
        return boundedText.end - end == 0 || hitEnd;
    }

    /**
     * Decides whether a group of count digits, begun by separatorType, is allowed; isPrimary marks
     * the group closed by a decimal or by the end. With lower 3 and upper 3 in strict mode,
     * "1,234" passes (start group 1 ≤ 3, last group exactly 3) but "1,23" fails.
     */
    public final boolean isValidGroup(int separatorType, int count, boolean isPrimary) {
        boolean strict = this.requireSeparator;
        if (strict) {
            if (separatorType == -1) {
                return true;
            }
            int upperSize = this.upper;
            if (separatorType == 0) {
                if (isPrimary) {
                    return true;
                }
                return count != 0 && count <= upperSize;
            }
            if (separatorType == 1) {
                if (isPrimary) {
                    return count == this.lower;
                }
                return count == upperSize;
            }
            return true;
        }
        // Lenient mode rejects only a one-digit group after a grouping separator.
        if (separatorType == 1) {
            return count != 1;
        }
        return true;
    }

    @Override // app.ui.EventDispatcher
    public final boolean isHandled(BoundedText boundedText) {
        // Fast path: with standard digits and a shared digits-or-separators set, one set lookup
        // gives the answer.
        String[] strArr = this.digitStrings;
        if (strArr == null) {
            UnicodeSet unicodeSet = this.digitsOrSeparators;
            if (unicodeSet != null) {
                return boundedText.matchesSet(unicodeSet);
            }
        }
        if (boundedText.matchesSet(this.leadingSet)) {
            return true;
        }
        if (MapFactory.isDigit(boundedText.currentCodePoint())) {
            return true;
        }
        if (strArr == null) {
            return false;
        }
        // Locale digit strings are compared at the current position with case folding.
        for (int i = 0; i < strArr.length; i++) {
            if (boundedText.startsWithFolded(strArr[i])) {
                return true;
            }
        }
        return false;
    }

    @Override // app.ui.EventDispatcher
    public final boolean match(BoundedText boundedText, ShapeValue shapeValue) {
        // Exponent sign 0 parses the main number, not an exponent.
        return matchNumber(boundedText, shapeValue, 0);
    }
}
