/*
 * Implements a calendar of thirteen months: twelve months of 30 days and a thirteenth of 5 or 6
 * days. Every fourth year, the year at index 3 of each cycle, has 366 days. Subclasses supply only
 * the epoch offset. getFixedDate and decodeDate convert between year/month and a day index using
 * the same 1461-day arithmetic.
 */
package app.ui;

public abstract class ThirteenMonthCalendar extends CalendarBase {
    public static final int[][] FIELD_RANGES;

    static {
        // Each non-empty row holds four limits for one field and is read by action index. Months
        // run 0 to 12, and the day of month runs 1 to 5 or 30.
        FIELD_RANGES = new int[][]{{0, 0, 1, 1}, {1, 1, 5000000, 5000000}, {0, 0, 12, 12}, {1, 1, 52, 53}, new int[0], {1, 1, 5, 30}, {1, 1, 365, 366},
                new int[0], {-1, -1, 1, 5}, new int[0], new int[0], new int[0], new int[0], new int[0], new int[0], new int[0], new int[0], {-5000000,
                -5000000, 5000000, 5000000}, new int[0],
                {-5000000, -5000000, 5000000, 5000000}, new int[0], new int[0]};
    }

    public abstract int getEpochOffset();

    public static void decodeDate(int dayIndex, int epochOffset, int[] out) {
        int weekWithinCycle;
        int yearsWithinGroup1;
        int[] outMod = new int[1];
        // Days are grouped into four-year cycles of 1461 days
        int yearCycle = CalendarBase.floorDivideWithRemainder(dayIndex - epochOffset, 1461, outMod) * 4;
        int dayWithinCycle = outMod[0];
        // Remainder 1460 is the last day of the leap year. The general formula would give year 4
        // and day 0, so it is set directly. For example, 400 gives year 1, day 35, month 1, day 6,
        // while 1460 gives year 3, month 12, day 6.
        if (dayWithinCycle != 1460) {
            weekWithinCycle = dayWithinCycle % 365;
            yearsWithinGroup1 = dayWithinCycle / 365 - (dayWithinCycle / 1460);
        } else {
            weekWithinCycle = 365;
            yearsWithinGroup1 = 3;
        }
        out[0] = yearsWithinGroup1 + yearCycle;
        out[1] = weekWithinCycle / 30;
        out[2] = weekWithinCycle % 30 + 1;
    }

    @Override
    public final int getFixedDate(int year, int monthInYear, boolean hasLeapYearOption) {
        int month;
        long years;
        int epochOffset = getEpochOffset();

        // Normalises the month into 0..12 and carries into the year. For example, -1 becomes month
        // 12 of the previous year, and -13 becomes month 0 of the previous year.
        if (monthInYear >= 0) {
            years = (long) year + ((long) (monthInYear / 13));
            month = monthInYear % 13;
        } else {
            int shiftedMonth = monthInYear + 1;
            years = (long) year + (shiftedMonth / 13 - 1);
            month = shiftedMonth % 13 + 12;
        }
        long epochDay = 365L * years + epochOffset;
        // floorDiv adds one leap day per completed cycle. The result is the day before the month's
        // first day, so adding a 1-based day of month gives that day's index; for example, year 0,
        // month 0 gives epochOffset - 1.
        return (int) (CalendarBase.floorDiv(years, 4L) + epochDay + month * 30 + 0 - 1L);
    }

    @Override
    public final int getMonthLength(int y2, int m) {
        int monthsInCurrentGroup = m + 1;
        // Only month index 12 of each year matches. It has 6 days when year % 4 is 3 and 5
        // otherwise.
        if (monthsInCurrentGroup % 13 == 0) {
            return (y2 % 4) / 3 + 5;
        }
        return 30;
    }

    @Override
    public int getFieldRange(int field, int action) {
        return FIELD_RANGES[field][action];
    }

    public ThirteenMonthCalendar(CalendarConfig config, CalendarLocale locale) {
        super(config, locale);
        setTimeInMillis(System.currentTimeMillis());
    }
}
