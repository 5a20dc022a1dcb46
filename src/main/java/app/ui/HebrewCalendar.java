/*
 * Converts between day counts and Hebrew-calendar year, month and day fields. elapsedDaysToYear
 * computes and caches where a year starts. Year length, the year type from yearTypeIndex and the
 * DAYS_BEFORE_MONTH tables all build on that start, so getFixedDate (fields to day) and
 * computeFields (day to fields) stay inverse, adding and subtracting the same 347997. Months are
 * indexed 0 to 12 in every year, and month 5 holds days only in leap years, a rule that add and
 * validate also keep.
 */
package app.ui;

public final class HebrewCalendar extends CalendarBase {
    /**
     * Limits per calendar field, read by getFieldRange as [field][limit type]. For example, field
     * 2 (month) runs 0 to 12, and field 6 (day of year) runs 1 to 385.
     */
    public static final int MONTH_LENGTHS[][] = {
            new int[]{0, 0, 0, 0},
            new int[]{-5000000, -5000000, 5000000, 5000000},
            new int[]{0, 0, 12, 12},
            new int[]{1, 1, 51, 56},
            new int[0],
            new int[]{1, 1, 29, 30},
            new int[]{1, 1, 353, 385},
            new int[0],
            new int[]{-1, -1, 5, 5},
            new int[0],
            new int[0],
            new int[0],
            new int[0],
            new int[0],
            new int[0],
            new int[0],
            new int[0],
            new int[]{-5000000, -5000000, 5000000, 5000000},
            new int[0],
            new int[]{-5000000, -5000000, 5000000, 5000000},
            new int[0],
            new int[0]
    };

    /**
     * Month lengths as [month][year type], the column coming from yearTypeIndex. Only months 1 and
     * 2 vary by type, so getMonthLength reads column 0 for every other month.
     */
    public static final int[][] MONTH_LENGTHS_BY_YEAR_TYPE = {
            new int[]{30, 30, 30},
            new int[]{29, 29, 30},
            new int[]{29, 30, 30},
            new int[]{29, 29, 29},
            new int[]{30, 30, 30},
            new int[]{30, 30, 30},
            new int[]{29, 29, 29},
            new int[]{30, 30, 30},
            new int[]{29, 29, 29},
            new int[]{30, 30, 30},
            new int[]{29, 29, 29},
            new int[]{30, 30, 30},
            new int[]{29, 29, 29}
    };

    /**
     * Days before each month in a regular year, as [month][year type]. Rows 5 and 6 match, so
     * month 5 spans no days. Row 13 is the whole year length and bounds the month search in
     * computeFields.
     */
    public static final int[][] DAYS_BEFORE_MONTH_REGULAR = {
            new int[]{0, 0, 0},
            new int[]{30, 30, 30},
            new int[]{59, 59, 60},
            new int[]{88, 89, 90},
            new int[]{117, 118, 119},
            new int[]{147, 148, 149},
            new int[]{147, 148, 149},
            new int[]{176, 177, 178},
            new int[]{206, 207, 208},
            new int[]{235, 236, 237},
            new int[]{265, 266, 267},
            new int[]{294, 295, 296},
            new int[]{324, 325, 326},
            new int[]{353, 354, 355}
    };

    /**
     * The leap-year counterpart: month 5 spans 30 days, and every total from row 6 on is 30 higher
     * than in the regular table.
     */
    public static final int[][] DAYS_BEFORE_MONTH_LEAP = {
            new int[]{0, 0, 0},
            new int[]{30, 30, 30},
            new int[]{59, 59, 60},
            new int[]{88, 89, 90},
            new int[]{117, 118, 119},
            new int[]{147, 148, 149},
            new int[]{177, 178, 179},
            new int[]{206, 207, 208},
            new int[]{236, 237, 238},
            new int[]{265, 266, 267},
            new int[]{295, 296, 297},
            new int[]{324, 325, 326},
            new int[]{354, 355, 356},
            new int[]{383, 384, 385}
    };
    /**
     * Static, so all instances share it; elapsedDaysToYear treats Long.MIN_VALUE from get as a
     * year not stored yet.
     */
    public static final LongCache CACHE = new LongCache();

    public HebrewCalendar(CalendarConfig config, CalendarLocale eraConverter) {
        super(config, eraConverter);
        setTimeInMillis(System.currentTimeMillis());
    }

    // Days from the epoch to the start of the given year, with the postponement rules applied; cached per year
    public static long elapsedDaysToYear(int year) {
        long cached = CACHE.get(year);
        if (cached != Long.MIN_VALUE) {
            return cached;
        }
        // Year 1 traces to monthsElapsed 0, parts 12084, day 0, fracPart 12084 and dow 0, so no
        // shift applies and the year starts at day 0.
        int monthsElapsed = (year * 235 - 234) / 19;
        long parts = monthsElapsed * 13753L + 12084L;
        long day = parts / 25920L + monthsElapsed * 29;
        long fracPart = parts % 25920L;
        int dow = (int) (day % 7);

        // After this one-day move the dow is recomputed, so the rules below test the moved day.
        if (dow == 2 || dow == 4 || dow == 6) {
            day += 1;
            dow = (int) (day % 7);
        }
        // Both further shifts depend on fracPart and on leap status: this year's for the two-day
        // shift, the previous year's for the one-day shift.
        if (dow == 1 && fracPart > 16404 && !isLeapYear(year)) {
            day += 2;
        } else if (dow == 0 && fracPart > 23269 && isLeapYear(year - 1)) {
            day += 1;
        }
        CACHE.put(year, day);
        return day;
    }

    public static boolean isLeapYear(int year) {
        // A year is leap when (12 * year + 17) mod 19 is at least 12. Java's % keeps the
        // dividend's sign, so a negative remainder is compared against -7, which is the same
        // residue. Example: 5784 gives 18 (leap) and 5783 gives 6 (not leap).
        int offset = ((12 * year) + 17) % 19;
        int threshold = (offset < 0) ? -7 : 12;
        return offset >= threshold;
    }

    @Override
    public final int getDaysInYear(int year) {
        // Only gaps of 353 to 355 and 383 to 385 pass yearTypeIndex; any other gap makes it throw.
        return (int) (elapsedDaysToYear(year + 1) - elapsedDaysToYear(year));
    }

    @Override
    public final int getFixedDate(int year, int month, boolean handleOverflow) {
        // Brings month into 0 to 12 by moving whole years, counting 13 months in a leap year and
        // 12 otherwise. For example, month -1 becomes month 12 when the previous year is leap.
        while (month < 0) {
            year--;
            month += isLeapYear(year) ? 13 : 12;
        }
        while (month > 12) {
            month -= isLeapYear(year) ? 13 : 12;
            year++;
        }
        long date = elapsedDaysToYear(year);
        // Example: month 6 in a type-1 year adds 148 days in a regular year but 178 in a leap one.
        if (month != 0) {
            date += isLeapYear(year) ? DAYS_BEFORE_MONTH_LEAP[month][yearTypeIndex(year)] : DAYS_BEFORE_MONTH_REGULAR[month][yearTypeIndex(year)];
        }
        // The result is the day before the month's first day as computeFields reads it, because
        // there a year's own start day gives dayOfYear 0.
        return (int) (date + 347997L);
    }

    @Override
    public final String getType() {
        return "hebrew";
    }

    @Override
    public final int getFieldRange(int field, int limitType) {
        // Callers must pass a field whose row is filled and a limit type from 0 to 3.
        return MONTH_LENGTHS[field][limitType];
    }

    @Override
    public final void add(int field, int amount) {
        if (field != 2) {
            super.add(field, amount);
            return;
        }
        int month = get(2);
        int year = get(1);
        // Set when the move passes month 5, which only leap years have
        boolean acrossLeapMonth = false;
        int newMonth;
        if (amount > 0) {
            if (month < 5) {
                acrossLeapMonth = true;
            }
            newMonth = month + amount;
            while (true) {
                // Example: month 4 plus 1 gives 5, which is bumped to 6 in a regular year and kept
                // as 5 in a leap year.
                if (acrossLeapMonth && newMonth >= 5 && !isLeapYear(year)) {
                    newMonth++;
                }
                if (newMonth <= 12) {
                    break;
                }
                newMonth -= 13;
                year++;
                acrossLeapMonth = true;
            }
        } else {
            // This mirrors the forward case: month 6 minus 1 gives 5, which is lowered to 4 in a
            // regular year. An amount of 0 also lands here and changes nothing.
            if (month > 5) {
                acrossLeapMonth = true;
            }
            newMonth = month + amount;
            while (true) {
                if (acrossLeapMonth && newMonth <= 5 && !isLeapYear(year)) {
                    newMonth--;
                }
                if (newMonth >= 0) {
                    break;
                }
                newMonth += 13;
                year--;
                acrossLeapMonth = true;
            }
        }
        set(2, newMonth);
        set(1, year);
        // Comes after both sets, so field 5 is handled against the new month and year.
        pinField(5);
    }

    @Override
    public final void computeFields(int days) {
        // Undoes the offset from getFixedDate and estimates the year with integer arithmetic; the
        // loop below only ever moves that estimate back.
        long day = days - 347997;
        int approxYear = (int) (((19L * ((25920L * day) / 765433L)) + 234) / 235) + 1;
        long approxElapsed = elapsedDaysToYear(approxYear);
        int dayOfYear = (int) (day - approxElapsed);
        while (dayOfYear < 1) {
            approxYear--;
            approxElapsed = elapsedDaysToYear(approxYear);
            dayOfYear = (int) (day - approxElapsed);
        }
        int month = 0;
        int yearType = yearTypeIndex(approxYear);
        int[][] table;
        if (isLeapYear(approxYear)) {
            table = DAYS_BEFORE_MONTH_LEAP;
        } else {
            table = DAYS_BEFORE_MONTH_REGULAR;
        }
        // Stops at the first row not below dayOfYear, then steps back one. Example: dayOfYear 31
        // in a regular type-0 year stops at row 2 (59), giving month 1 and day 31 - 30 = 1.
        // Because rows 5 and 6 are equal, a regular year never yields month 5.
        while (dayOfYear > table[month][yearType]) {
            month++;
        }
        month--;
        int dayOfMonth = dayOfYear - table[month][yearType];

        // Fields 1 and 19 both get the year, and getExtendedYear picks whichever was set more
        // recently.
        internalSet(0, 0);
        internalSet(1, approxYear);
        internalSet(19, approxYear);
        internalSet(2, month);
        internalSet(5, dayOfMonth);
        internalSet(6, dayOfYear);
    }

    @Override
    public final int getMonthLength(int year, int month) {
        while (month < 0) {
            year--;
            month += isLeapYear(year) ? 13 : 12;
        }
        int adjustedYear = year;
        while (month > 12) {
            month -= isLeapYear(adjustedYear) ? 13 : 12;
            adjustedYear++;
        }
        // Example: month 1 has 29 days in types 0 and 1 and 30 in type 2.
        return (month == 1 || month == 2) ? MONTH_LENGTHS_BY_YEAR_TYPE[month][yearTypeIndex(adjustedYear)] : MONTH_LENGTHS_BY_YEAR_TYPE[month][0];
    }

    public final int yearTypeIndex(int year) {
        int daysInYear = getDaysInYear(year);

        // Leap lengths are 30 days longer, so 383 to 385 fold onto 353 to 355; for example, 384
        // gives type 1.
        if (daysInYear > 380) {
            daysInYear -= 30;
        }

        switch (daysInYear) {
            case 353:
                return 0;
            case 354:
                return 1;
            case 355:
                return 2;
            default:
                throw new IllegalArgumentException(AddressFormatter.format("Illegal year length ", daysInYear, " in year ", year));
        }
    }

    @Override
    public final void validate(int fieldIndex) {
        // Month 5 is refused in a non-leap year before the base checks run.
        if (fieldIndex == 2 && !isLeapYear(getExtendedYear()) && fields[2] == 5) {
            throw new IllegalArgumentException("MONTH cannot be ADAR_1(5) except leap years");
        }
        super.validate(fieldIndex);
    }

    @Override
    public final int getExtendedYear() {
        return newerField(19, 1) == 19 ? internalGet(19, 1) : internalGet(1, 1);
    }
}
