package app.ui;

/**
 * Digit grouping sizes read from number-format settings: lower is the group next to the decimal
 * separator, upper the size of the groups before it. A size of -1 means no grouping.
 */
public final class MatcherConfig {
    public final int lower;
    public final int upper;

    public MatcherConfig(int lower, int upper) {
        this.lower = lower;
        this.upper = upper;
    }

    public static MatcherConfig of(NumberFormatSettings properties) {
        int lower = properties.groupingUsed ? properties.groupingSize : -1;
        int upper = properties.groupingUsed ? properties.secondaryGroupingSize : -1;
        // A missing size takes the other one, so "#,##0" groups by 3 throughout.
        lower = lower > 0 ? lower : upper > 0 ? upper : lower;
        upper = upper > 0 ? upper : lower;
        return new MatcherConfig(lower, upper);
    }
}
