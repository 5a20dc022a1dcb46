/*
 * Defines eight calendar units, from year down to millisecond, as fixed instances that each carry
 * a display label and a small ordinal. The ordinal is the unit's position in both UNITS and
 * MILLIS_PER_UNIT, so MILLIS_PER_UNIT[unit.ordinal] gives a unit's length in milliseconds.
 * toString returns the label.
 */
package app.ui;

public final class DateUnit {

    public static final DateUnit DAY;
    public static final DateUnit HOUR;
    public static final DateUnit MILLISECOND;
    public static final long[] MILLIS_PER_UNIT;
    public static final DateUnit MINUTE;
    public static final DateUnit MONTH;
    public static final DateUnit SECOND;
    public static final DateUnit[] UNITS;
    public static final DateUnit YEAR;
    public final String label;
    public final byte ordinal;

    static {
        DateUnit dateUnit = new DateUnit("year", 0);
        YEAR = dateUnit;
        DateUnit dateUnit2 = new DateUnit("month", 1);
        MONTH = dateUnit2;
        // The week unit gets no named constant and can be reached only through UNITS[2].
        DateUnit dateUnit3 = new DateUnit("week", 2);
        DateUnit dateUnit4 = new DateUnit("day", 3);
        DAY = dateUnit4;
        DateUnit dateUnit5 = new DateUnit("hour", 4);
        HOUR = dateUnit5;
        DateUnit dateUnit6 = new DateUnit("minute", 5);
        MINUTE = dateUnit6;
        DateUnit dateUnit7 = new DateUnit("second", 6);
        SECOND = dateUnit7;
        DateUnit dateUnit8 = new DateUnit("millisecond", 7);
        MILLISECOND = dateUnit8;
        UNITS = new DateUnit[]{dateUnit, dateUnit2, dateUnit3, dateUnit4, dateUnit5, dateUnit6, dateUnit7, dateUnit8};
        // Uses fixed average lengths: the year is 365.25 days (31557600000 / 86400000), the month
        // 30.45 days and the week 7 days.
        MILLIS_PER_UNIT = new long[]{31557600000L, 2630880000L, 604800000, 86400000, 3600000, 60000, 1000, 1};
    }

    public DateUnit(String str, int i) {
        this.label = str;
        this.ordinal = (byte) i;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
