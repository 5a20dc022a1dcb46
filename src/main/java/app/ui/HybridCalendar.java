/*
 * A calendar that uses Julian rules before a cutover and Gregorian rules after it. Year-based
 * checks use cutoverYear, and day-number checks use cutoverDay. computeFields does Julian
 * arithmetic only for days before cutoverDay and otherwise reuses the fields already held.
 * getFixedDate and getMonthStartDate share gregorianYear and cutoverFlag: a month start is
 * recomputed with the rule inverted when the first result lands on the wrong side of cutoverDay.
 * getActualMaximum for field 1 finds the largest year by binary search.
 */
package app.ui;

import java.util.Date;

public class HybridCalendar extends CalendarBase {
    /**
     * Each row is one month, 0 to 11. The columns are the length in a common year, the length in a
     * leap year, the days before the month in a common year and the days before it in a leap year.
     * Row 2 is 31, 31, 59, 60.
     */
    public static final int[][] MONTH_TABLE = {new int[]{31, 31, 0, 0}, new int[]{28, 29, 31, 31}, new int[]{31, 31, 59, 60}, new int[]{30, 30, 90, 91}, new int[]{31, 31, 120, 121}, new int[]{30, 30, 151, 152}, new int[]{31, 31, 181, 182}, new int[]{31, 31, 212, 213}, new int[]{30, 30, 243, 244}, new int[]{31, 31, 273, 274}, new int[]{30, 30, 304, 305}, new int[]{31, 31, 334, 335}};
    /**
     * Rows are indexed by field number. Empty rows hold no values, so getFieldRange throws
     * ArrayIndexOutOfBoundsException for those fields. Row 1 bounds the year search in
     * getActualMaximum.
     */
    public static final int[][] ERA_TABLE = {new int[]{0, 0, 1, 1}, new int[]{1, 1, 5828963, 5838270}, new int[]{0, 0, 11, 11}, new int[]{1, 1, 52, 53}, new int[0], new int[]{1, 1, 28, 31}, new int[]{1, 1, 365, 366}, new int[0], new int[]{-1, -1, 4, 5}, new int[0], new int[0], new int[0], new int[0], new int[0], new int[0], new int[0], new int[0], new int[]{-5838270, -5838270, 5828964, 5838271}, new int[0], new int[]{-5838269, -5838269, 5828963, 5838270}, new int[0], new int[0], new int[0]};
    public final transient int cutoverDay;
    public final long gregorianCutoverMillis;
    public final transient int cutoverYear = 1582;
    /**
     * Scratch state. getFixedDate writes gregorianYear, and getMonthStartDate resets and sets
     * cutoverFlag, so each call depends on the last one.
     */
    public transient boolean gregorianYear;
    public transient boolean cutoverFlag;

    public HybridCalendar(CalendarConfig calendarConfig, CalendarLocale calendarLocale) {
        super(calendarConfig, calendarLocale);
        // In this class the millisecond value is read only by hashCode and isEqualTo.
        this.gregorianCutoverMillis = -12219292800000L;
        this.cutoverDay = 2299161;
        setTimeInMillis(System.currentTimeMillis());
    }

    @Override
    public final int hashCode() {
        // Mixes in the low 32 bits of the cutover millis.
        return super.hashCode() ^ (int) this.gregorianCutoverMillis;
    }

    @Override
    public void computeFields(int julianDay) {
        int month;
        int dayOfMonth;
        int dayOfYear;
        int extendedYear;
        if (julianDay >= this.cutoverDay) {
            month = this.month;
            dayOfMonth = this.dayOfMonth;
            dayOfYear = this.dayOfYear;
            extendedYear = this.extendedYear;
        } else {
            // Dates before the cutover follow the Julian calendar.
            long daysSinceEpoch = julianDay - 1721424;
            // Worked case: daysSinceEpoch 59 gives (236 + 1464) / 1461 floored = 1, so year 1 with
            // previousYear 0 and dayInYear 59. That year is not leap, and 59 ≤ 59 adds 2, so (61 *
            // 12 + 6) / 367 = 2, which is March. The day is 59 - 59 + 1 = 1.
            extendedYear = (int) CalendarBase.floorDiv((daysSinceEpoch * 4) + 1464, 1461L);
            long previousYear = extendedYear - 1L;
            int dayInYear = (int) (daysSinceEpoch - (CalendarBase.floorDiv(previousYear, 4L) + 365 * previousYear));
            boolean leap = (extendedYear & 3) == 0;
            // After February, 2 days (common) or 1 day (leap) are added so that the division by
            // 367/12 lands each day in the right month. dayInYear 0 gives 6 / 367 = 0, which is
            // January.
            month = ((((leap ? 60 : 59) <= dayInYear ? leap ? 1 : 2 : 0) + dayInYear) * 12 + 6) / 367;
            dayOfMonth = dayInYear - MONTH_TABLE[month][leap ? 3 : 2] + 1;
            dayOfYear = dayInYear + 1;
        }
        internalSet(2, month);
        internalSet(5, dayOfMonth);
        internalSet(6, dayOfYear);
        internalSet(19, extendedYear);
        int era;
        // Years at or below 0 move to era 0 and count backwards: extended year 0 becomes year 1,
        // and -1 becomes year 2.
        if (extendedYear < 1) {
            extendedYear = 1 - extendedYear;
            era = 0;
        } else {
            era = 1;
        }
        internalSet(0, era);
        internalSet(1, extendedYear);
    }

    @Override
    public final int getDaysInYear(int year) {
        // From cutoverYear on, the Gregorian rule applies, so 1700 has 365 days. Before it, every
        // fourth year is leap, so 1500 has 366 days.
        return ((year >= this.cutoverYear ? year % 4 == 0 && (year % 100 != 0 || year % 400 == 0) : year % 4 == 0) ? 1 : 0) != 0 ? 366 : 365;
    }

    @Override
    public int getExtendedYear() {
        // When newerField picks field 19, that value is used, with 1970 as the default. Otherwise
        // an era-0 year y maps to 1 - y, and any other era uses field 1 directly.
        return newerField(19, 1) == 19 ? internalGet(19, 1970) : internalGet(0, 1) == 0 ? 1 - internalGet(1, 1) : internalGet(1, 1970);
    }

    @Override
    public final int getFirstDayOfYear(int year) {
        return getFixedDateOfYear(year, 0);
    }

    @Override
    public int getFixedDate(int year, int month, boolean useMonth) {
        // Months outside 0 to 11 carry into the year. For example, month 14 becomes month 2 of the
        // next year.
        if (month < 0 || month > 11) {
            int[] remainder = new int[1];
            year += CalendarBase.floorDivideWithRemainder(month, 12, remainder);
            month = remainder[0];
        }
        boolean leap = year % 4 == 0;
        int previousYear = year - 1;
        // Julian day count before the year: 365 per earlier year plus one per four earlier years,
        // offset by 1721423.
        int fixedDate = (previousYear * 365) + 1721423 + CalendarBase.floorDiv(previousYear, 4);
        boolean afterCutover = year >= this.cutoverYear;
        this.gregorianYear = afterCutover;
        // When getMonthStartDate retries with cutoverFlag set, the year-based rule choice is
        // inverted.
        if (this.cutoverFlag) {
            this.gregorianYear = !afterCutover;
        }
        if (this.gregorianYear) {
            leap = leap && (year % 100 != 0 || year % 400 == 0);
            // The leap test is narrowed and the day count is corrected by floor(p/400) -
            // floor(p/100) + 2. Both apply only when the Gregorian rule is chosen.
            fixedDate += CalendarBase.floorDiv(previousYear, 400) - CalendarBase.floorDiv(previousYear, 100) + 2;
        }
        // Month 0 adds nothing. Other months add their days-before offset from the leap or common
        // column.
        return month != 0 ? fixedDate + MONTH_TABLE[month][leap ? 3 : 2] : fixedDate;
    }

    @Override
    public String getType() {
        return "gregorian";
    }

    @Override
    public int getFieldRange(int field, int type) {
        // Rows with no values throw ArrayIndexOutOfBoundsException.
        return ERA_TABLE[field][type];
    }

    @Override
    public final int getMonthLength(int year, int month) {
        int leapIndex = 0;
        if (month < 0 || month > 11) {
            int[] remainder = new int[1];
            year += CalendarBase.floorDivideWithRemainder(month, 12, remainder);
            month = remainder[0];
        }
        boolean afterCutover = year >= this.cutoverYear;
        // Uses only the year against cutoverYear and ignores cutoverFlag. February 1900 gives 28,
        // and February 1500 gives 29.
        if (afterCutover ? year % 4 == 0 && (year % 100 != 0 || year % 400 == 0) : year % 4 == 0) {
            leapIndex = 1;
        }
        return MONTH_TABLE[month][leapIndex];
    }

    @Override
    public final int getMonthStartDate(int field) {
        this.cutoverFlag = false;
        int monthStartDate = super.getMonthStartDate(field);
        // gregorianYear holds the choice made by the last getFixedDate call. If that choice
        // disagrees with which side of cutoverDay the start date fell on, the date is recomputed
        // with cutoverFlag set.
        if (this.gregorianYear != (monthStartDate >= this.cutoverDay)) {
            this.cutoverFlag = true;
            monthStartDate = super.getMonthStartDate(field);
        }
        return monthStartDate;
    }

    @Override
    public int getActualMaximum(int field) {
        if (field != 1) {
            return super.getActualMaximum(field);
        }
        // Probes run on a clone, so this calendar's own time is never changed.
        CalendarBase calendar = (CalendarBase) clone();
        calendar.lenient = true;
        int era = calendar.get(0);
        Date date = new Date(calendar.getTimeInMillis());
        int[] limits = ERA_TABLE[1];
        int low = limits[1];
        int high = limits[2] + 1;
        // Binary search for the largest year that keeps the era unchanged.
        while (low + 1 < high) {
            int mid = (low + high) / 2;
            calendar.set(1, mid);
            if (calendar.get(1) == mid && calendar.get(0) == era) {
                low = mid;
            } else {
                calendar.setTimeInMillis(date.getTime());
                high = mid;
            }
        }
        return low;
    }

    @Override
    public final boolean isEqualTo(CalendarBase calendarBase) {
        // Once super.isEqualTo passes, the cast assumes the other calendar is a HybridCalendar.
        // Equality also needs the same cutover millis.
        return super.isEqualTo(calendarBase) && this.gregorianCutoverMillis == ((HybridCalendar) calendarBase).gregorianCutoverMillis;
    }
}
