/*
 * Maps between day numbers and Persian calendar fields using integer formulas on a 33-year cycle.
 * getDaysInYear and getMonthLength share the same leap test. getFixedDate turns a year and month
 * into a day number using the offsets in MONTH_DATA, and computeFields inverts that formula to
 * store the year, month and day fields. LIMITS answers getFieldRange.
 */
package app.ui;

public final class PersianCalendar extends CalendarBase {
    /** Per month: {length in a common year, length in a leap year, days before the month}. */
    public static final int[][] MONTH_DATA = {new int[]{31, 31, 0}, new int[]{31, 31, 31}, new int[]{31, 31, 62}, new int[]{31, 31, 93}, new int[]{31, 31, 124}, new int[]{31, 31, 155}, new int[]{30, 30, 186}, new int[]{30, 30, 216}, new int[]{30, 30, 246}, new int[]{30, 30, 276}, new int[]{30, 30, 306}, new int[]{29, 30, 336}};
    /** Per field: the limit values, indexed by limit type. */
    public static final int[][] LIMITS = {new int[]{0, 0, 0, 0}, new int[]{-5000000, -5000000, 5000000, 5000000}, new int[]{0, 0, 11, 11}, new int[]{1, 1, 52, 53}, new int[0], new int[]{1, 1, 29, 31}, new int[]{1, 1, 365, 366}, new int[0], new int[]{-1, -1, 5, 5}, new int[0], new int[0], new int[0], new int[0], new int[0], new int[0], new int[0], new int[0], new int[]{-5000000, -5000000, 5000000, 5000000}, new int[0], new int[]{-5000000, -5000000, 5000000, 5000000}, new int[0], new int[0]};

    public PersianCalendar(CalendarConfig calendarConfig, CalendarLocale calendarLocale) {
        super(calendarConfig, calendarLocale);
        setTimeInMillis(System.currentTimeMillis());
    }

    @Override // app.ui.CalendarBase
    public final int getDaysInYear(int year) {
        int[] remainder = {0};
        // A year is leap when (25 × year + 11) mod 33 is below 8: for 1403 that is 35086 mod 33 =
        // 7, so 366 days, while 1404 gives 32 and 365 days.
        CalendarBase.floorDivideWithRemainder((year * 25) + 11, 33, remainder);
        return remainder[0] < 8 ? 366 : 365;
    }

    @Override // app.ui.CalendarBase
    public final int getFixedDate(int year, int month, boolean useMonth) {
        // Out-of-range months carry into the year by floor division, so month 13 becomes month 1
        // of the next year and month -1 becomes month 11 of the year before.
        if (month < 0 || month > 11) {
            int[] remainder = {0};
            year += CalendarBase.floorDivideWithRemainder(month, 12, remainder);
            month = remainder[0];
        }
        // Start of the year is 365 days per prior year plus the leap days counted by floor((8 ×
        // year + 21) / 33); computeFields gives day-of-year 0 for one past this value, so the
        // result is the day before the month's first day.
        int daysBeforeYear = ((year - 1) * 365) + 1948319;
        int start = CalendarBase.floorDiv((year * 8) + 21, 33) + daysBeforeYear;
        return month != 0 ? start + MONTH_DATA[month][2] : start;
    }

    @Override // app.ui.CalendarBase
    public final void computeFields(int julianDay) {
        long daysSinceEpoch = julianDay - 1948320;
        // Recovers the year from days since the epoch, inverting the start-of-year formula in
        // getFixedDate; dayOfYear is zero-based.
        int year = ((int) CalendarBase.floorDiv((daysSinceEpoch * 33) + 3, 12053)) + 1;
        long yearLong = year;
        int dayOfYear = (int) (daysSinceEpoch - (CalendarBase.floorDiv((yearLong * 8) + 21, 33) + ((yearLong - 1) * 365)));
        int month;
        // The first six months have 31 days and end at offset 186, and the rest have 30; for
        // dayOfYear 250, (250 − 6) / 30 = 8 and the day of month is 250 − 246 + 1 = 5.
        if (dayOfYear < 216) {
            month = dayOfYear / 31;
        } else {
            month = (dayOfYear - 6) / 30;
        }
        int dayOfMonth = dayOfYear - MONTH_DATA[month][2] + 1;
        // Stores 0 in field 0, the year in fields 1 and 19, and a one-based day of year in field
        // 6.
        storeField(0, 0);
        storeField(1, year);
        storeField(19, year);
        storeField(2, month);
        storeField(5, dayOfMonth);
        storeField(6, dayOfYear + 1);
    }

    @Override // app.ui.CalendarBase
    public final int getMonthLength(int year, int month) {
        if (month < 0 || month > 11) {
            int[] remainder = {0};
            year += CalendarBase.floorDivideWithRemainder(month, 12, remainder);
            month = remainder[0];
        }
        int[] lengths = MONTH_DATA[month];
        int[] remainder2 = {0};
        CalendarBase.floorDivideWithRemainder((year * 25) + 11, 33, remainder2);
        // Column 1 holds leap-year lengths, so the last month has 30 days in a leap year and 29
        // otherwise.
        return lengths[remainder2[0] < 8 ? 1 : 0];
    }

    @Override // app.ui.CalendarBase
    public final String getType() {
        return "persian";
    }

    @Override // app.ui.CalendarBase
    public final int getFieldRange(int field, int limitType) {
        return LIMITS[field][limitType];
    }

    @Override // app.ui.CalendarBase
    public final int getExtendedYear() {
        // Reads field 19 when it was set more recently than field 1, otherwise field 1, with 1 as
        // the default passed to internalGet.
        return newerField(19, 1) == 19 ? internalGet(19, 1) : internalGet(1, 1);
    }
}
