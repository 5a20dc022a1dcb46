/*
 * Implements a lunisolar calendar whose months begin on computed new moons and whose years are
 * anchored on a yearly solar event, all reckoned in a fixed UTC+8 zone. Day values come in two
 * numberings: epoch days (days since 1970-01-01) for the astronomy, and Julian day numbers (epoch
 * day + 2440588) for the base calendar's fields. springFestivalDay and monthStartDay cache
 * per-year anchors, and newMoonDay, hasNoMajorTerm and isLeapMonthBetween refine those anchors.
 * fillFields turns a day into month, leap flag, cycle, year and day fields, and getFixedDate
 * inverts it by probing through fillFields. Every astronomical step resets the single shared
 * sunPosition calculator before it searches.
 */
package app.ui;

import com.ibm.icu.text.SimpleDateFormat;

public class ChineseLunarCalendar extends CalendarBase {
    /**
     * Four-value range rows indexed by field number and returned by getFieldRange as
     * LUNAR_DATA[field][kind]; several fields have empty rows.
     */
    public static final int[][] LUNAR_DATA;
    /**
     * Returned unchanged by getTableRanges.
     */
    public static final int[][][] LEAP_TABLE;
    public static final FixedZone CHINA_TIME_ZONE;
    public final int yearOffset;
    public final CalendarConfig zone;
    /**
     * Set by fillFields: true when 12 mean lunations separate the first month starts of the
     * current and next anchor spans, so the span holds 13 months.
     */
    public transient boolean leapMonth;
    public final transient SunMoonCalculator sunPosition = new SunMoonCalculator();
    /**
     * Keyed by year and filled by springFestivalDay; a get result of Long.MIN_VALUE is treated as
     * a miss.
     */
    public final transient LongCache newMoonCache = new LongCache();
    /**
     * Keyed by year and filled by monthStartDay, with the same miss sentinel.
     */
    public final transient LongCache solarTermCache = new LongCache();

    static {
        int[][] iArr = new int[23][];
        int[] iArr2 = new int[4];
        iArr2[0] = 1;
        iArr2[1] = 1;
        iArr2[2] = 83333;
        iArr2[3] = 83333;
        iArr[0] = iArr2;
        iArr[1] = new int[]{1, 1, 60, 60};
        iArr[2] = new int[]{0, 0, 11, 11};
        iArr[3] = new int[]{1, 1, 50, 55};
        iArr[4] = new int[0];
        iArr[5] = new int[]{1, 1, 29, 30};
        iArr[6] = new int[]{1, 1, 353, 385};
        iArr[7] = new int[0];
        iArr[8] = new int[]{-1, -1, 5, 5};
        iArr[9] = new int[0];
        iArr[10] = new int[0];
        iArr[11] = new int[0];
        iArr[12] = new int[0];
        iArr[13] = new int[0];
        iArr[14] = new int[0];
        iArr[15] = new int[0];
        iArr[16] = new int[0];
        iArr[17] = new int[]{-5000000, -5000000, 5000000, 5000000};
        iArr[18] = new int[0];
        iArr[19] = new int[]{-5000000, -5000000, 5000000, 5000000};
        iArr[20] = new int[0];
        iArr[21] = new int[0];
        iArr[22] = new int[]{0, 0, 1, 1};
        LUNAR_DATA = iArr;
        LEAP_TABLE = new int[][][]{
            {{5}, {3, 7}, {4, 7}, {8, 7}, {3, 18}, {4, 18}, {8, 18}, {6}, {37, 22}},
            {{3}, {4}, {8}, {40, 7}, {40, 18}}
        };
        // The offset is 28,800,000 ms, eight hours, and the zone is marked as fixed.
        FixedZone fixedZone = new FixedZone(28800000, "CHINA_ZONE");
        fixedZone.fixedOffset = true;
        CHINA_TIME_ZONE = fixedZone;
    }

    /**
     * Uses year offset -2636 and the UTC+8 zone.
     */
    public ChineseLunarCalendar(CalendarConfig calendarConfig, CalendarLocale calendarLocale) {
        this(calendarConfig, calendarLocale, -2636, CHINA_TIME_ZONE);
    }

    public ChineseLunarCalendar(CalendarConfig calendarConfig, CalendarLocale calendarLocale, int i, CalendarConfig zoneConfig) {
        super(calendarConfig, calendarLocale);
        this.yearOffset = i;
        this.zone = zoneConfig;
        // Runs after yearOffset and zone are assigned, because fillFields and newMoonDay read both
        // whenever fields are computed from this time.
        setTimeInMillis(System.currentTimeMillis());
    }

    /**
     * Rounds a day difference to whole mean synodic months of 29.530588853 days; for example 354
     * days gives 11.99, which rounds to 12, and 383 days gives 12.97, which rounds to 13.
     */
    public static int lunarMonthsBetween(int i, int i2) {
        return (int) Math.round(((double) (i2 - i)) / 29.530588853d);
    }

    /**
     * Recurses back one month at a time from month start i2 until it passes i, and returns true if
     * any month in that range lacks a sector change per hasNoMajorTerm. The 50-month guard bounds
     * the recursion depth, and i2 < i ends it with false.
     */
    public final boolean isLeapMonthBetween(int i, int i2) {
        if (lunarMonthsBetween(i, i2) >= 50) {
            throw new IllegalArgumentException("isLeapMonthBetween(" + i + ", " + i2 + "): Invalid parameters");
        }
        return i2 >= i && (isLeapMonthBetween(i, newMoonDay(i2 - 25, false)) || hasNoMajorTerm(i2));
    }

    public final int newMoonDay(int i, boolean z) {
        // Converts the local epoch day to UTC milliseconds using the zone offset, then searches
        // the moon phase with a one-synodic-month cycle, passing z to findTime. The found instant
        // is shifted back to local time and floor-divided into a day, so days before 1970 still
        // round down.
        long localMillis = ((long) i) * 86400000;
        CalendarConfig zone = this.zone;
        long utcMillis = localMillis - zone.zoneOffset(localMillis);
        SunMoonCalculator sunPosition2 = this.sunPosition;
        sunPosition2.setTimeMillis(utcMillis);
        long searchTime = sunPosition2.findTime(new IndexedOwner(sunPosition2, 1), 0.0d, 29.530588853d, z);
        return (int) floorDiv(searchTime + zone.zoneOffset(searchTime), 86400000L);
    }

    public final int zodiacIndex(int i) {
        long j = 86400000 * ((long) i);
        long utcMillis = j - this.zone.zoneOffset(j);
        SunMoonCalculator sunPosition2 = this.sunPosition;
        sunPosition2.setTimeMillis(utcMillis);
        // Sun longitude in radians times 6/π counts 30-degree sectors; adding 2 and reducing mod
        // 12 gives the sector number, with 0 mapped to 12. For example, longitude π/2 gives 3,
        // plus 2 is 5; longitude 11π/6 gives 11, plus 2 is 13, and 13 mod 12 is 1.
        int floor = ((int) Math.floor((sunPosition2.getSunLongitude() * 6.0d) / 3.141592653589793d) + 2) % 12;
        return floor < 1 ? floor + 12 : floor;
    }

    @Override
    public final int getFixedDate(int i, int i2, boolean z) {
        // Months outside 0..11 roll into the year: month 13 adds 1 to the year and leaves month 1,
        // while month -1 subtracts 1 and leaves month 11.
        if (i2 < 0 || i2 > 11) {
            int[] iArr = new int[1];
            i += floorDivideWithRemainder(i2, 12, iArr);
            i2 = iArr[0];
        }
        // First guess: the anchor month start for year i+yearOffset-1, plus 29 days per month
        // index, snapped to a new moon.
        int newMoon = newMoonDay(i2 * 29 + monthStartDay(i + this.yearOffset - 1), true);
        int julianDay = newMoon + 2440588;
        // The month and leap flag are restored once the probe below has overwritten them.
        int[] fields = this.fields;
        int savedMonth = fields[2];
        int savedLeap = fields[22];
        int leap = z ? savedLeap : 0;
        // Probes the guess by filling fields for it, which overwrites the month and leap fields
        // that are saved above.
        computeFieldsFor(julianDay);
        fillFields(newMoon, this.extendedYear, this.month, false);
        int[] fields2 = this.fields;
        // If the probed month or leap flag differs from the one requested, the next month start,
        // searched from 25 days past the guess, is used instead.
        int i7 = i2 != fields2[2] || leap != fields2[22] ? newMoonDay(newMoon + 25, true) + 2440588 : julianDay;
        setField(2, savedMonth);
        setField(22, savedLeap);
        // Returns the Julian day before the month's first day; getMonthLength adds the 1 back.
        return i7 - 1;
    }

    /**
     * Builds an epoch day from the Gregorian day count of the years before i plus a month offset
     * taken from CalendarBase.MONTH_DAYS. It then searches for the sun reaching longitude
     * 4.71238898038469 rad (3π/2) over a 365.242191-day cycle and caches the local day found for
     * year i.
     */
    public final int springFestivalDay(int i) {
        long j = (long) i;
        LongCache newMoonCache2 = this.newMoonCache;
        long j2 = newMoonCache2.get(j);
        if (j2 == Long.MIN_VALUE) {
            // The Gregorian leap rule picks column 3 or 2 of MONTH_DAYS; for example, 2000 is a
            // leap year and 1900 is not.
            int leap = i % 4 == 0 && (i % 100 != 0 || i % 400 == 0) ? 1 : 0;
            int prevYear = i - 1;
            int days = floorDiv(prevYear, 4) + prevYear * 365 - floorDiv(prevYear, 100);
            long startMillis = (floorDiv(prevYear, 400) + days + 1721426 - 1 + CalendarBase.MONTH_DAYS[11][leap != 0 ? 3 : 2] + 1 - 2440588) * 86400000L;
            CalendarConfig zone = this.zone;
            SunMoonCalculator sunPosition2 = this.sunPosition;
            sunPosition2.setTimeMillis(startMillis - zone.zoneOffset(startMillis));
            long searchTime = sunPosition2.findTime(new IndexedOwner(sunPosition2, 0), 4.71238898038469d, 365.242191d, true);
            j2 = (int) floorDiv(searchTime + zone.zoneOffset(searchTime), 86400000L);
            newMoonCache2.put(j, j2);
        }
        return (int) j2;
    }

    public final boolean hasNoMajorTerm(int i) {
        // True when the sector at day i equals the sector at the next month start searched from
        // i+25, meaning no 30-degree boundary falls inside that month.
        return zodiacIndex(i) == zodiacIndex(newMoonDay(25 + i, true));
    }

    /**
     * Takes the first two month starts after the previous year's anchor. When 12 lunations
     * separate the first of them from the month start at the next anchor, and either month lacks a
     * sector change, a leap month lies among them and the result moves one month further. The
     * result is cached per year.
     */
    public final int monthStartDay(int i) {
        LongCache solarTermCache2 = this.solarTermCache;
        long j = (long) i;
        long j2 = solarTermCache2.get(j);
        if (j2 == Long.MIN_VALUE) {
            int springFestivalDay = springFestivalDay(i - 1);
            int springFestivalDay2 = springFestivalDay(i);
            int newMoonDay = newMoonDay(springFestivalDay + 1, true);
            int newMoonDay2 = newMoonDay(25 + newMoonDay, true);
            long j3 = newMoonDay2;
            if (lunarMonthsBetween(newMoonDay, newMoonDay(1 + springFestivalDay2, false)) == 12 && (hasNoMajorTerm(newMoonDay) || hasNoMajorTerm(newMoonDay2))) {
                j3 = newMoonDay(25 + newMoonDay2, true);
            }
            solarTermCache2.put(j, j3);
            j2 = j3;
        }
        return (int) j2;
    }

    /**
     * Month field 2 moves by whole lunations; other fields go to the base class, and a month
     * amount of zero changes nothing.
     */
    @Override
    public final void add(int i, int i2) {
        if (i != 2) {
            super.add(i, i2);
        } else if (i2 != 0) {
            int days = get(5);
            // Takes the current month's first epoch day, jumps (n - 0.5) mean months, snaps to a
            // month start and keeps the day of month. For example, n = 1 lands about 14.8 days
            // into the current month, so the search finds the next month's start.
            int i4 = newMoonDay(get(20) - 2440588 - days + 1 + (int) ((i2 - 0.5d) * 29.530588853d), true) + 2440588 - 1 + days;
            // Day 30 may not exist in the target month, so day 29 is set first and day 30 is
            // restored only if the target month's actual maximum allows it.
            if (days > 29) {
                set(20, i4 - 1);
                complete();
                if (getActualMaximum(5) >= days) {
                    set(20, i4);
                }
            } else {
                set(20, i4);
            }
        }
    }

    @Override
    public final boolean isSolarCalendar() {
        return false;
    }

    @Override
    public final void computeFields(int i) {
        // Converts the Julian day to an epoch day and fills every field.
        fillFields(i - 2440588, this.extendedYear, this.month, true);
    }

    @Override
    public final int getMonthLength(int year, int month) {
        // Epoch day of the month's first day; the month ends at the next month start searched from
        // 25 days in, so a new moon 30 days later gives length 30.
        int startDay = getFixedDate(year, month, true) - 2440588 + 1;
        return newMoonDay(startDay + 25, true) - startDay;
    }

    public final void fillFields(int i, int i2, int i3, boolean z) {
        int monthStartDay;
        int monthStartDay2;
        // Picks the anchor pair around day i: before this year's anchor it uses the previous and
        // current anchors, otherwise the current and next ones.
        int springFestivalDay = springFestivalDay(i2);
        if (i < springFestivalDay) {
            monthStartDay = springFestivalDay(i2 + -1);
            monthStartDay2 = springFestivalDay;
        } else {
            monthStartDay = springFestivalDay;
            monthStartDay2 = springFestivalDay(i2 + 1);
        }
        int newMoonDay = newMoonDay(monthStartDay + 1, true);
        int newMoonDay2 = newMoonDay(monthStartDay2 + 1, false);
        // newMoonDay3 serves as the first day of i's month, as the day-of-month calculation below
        // shows.
        int newMoonDay3 = newMoonDay(i + 1, false);
        this.leapMonth = lunarMonthsBetween(newMoonDay, newMoonDay2) == 12;
        // The month number counts lunations from the span's first month, subtracts one once a leap
        // month has passed, and adds 12 when the result drops below 1.
        int i4 = lunarMonthsBetween(newMoonDay, newMoonDay3);
        if (this.leapMonth && isLeapMonthBetween(newMoonDay, newMoonDay3)) {
            i4--;
        }
        if (i4 < 1) {
            i4 += 12;
        }
        // The leap flag is set when the span has 13 months, this month lacks a sector change, and
        // no earlier month since the span start lacks one.
        int i5 = (this.leapMonth && hasNoMajorTerm(newMoonDay3) && !isLeapMonthBetween(newMoonDay, newMoonDay(newMoonDay3 - 25, false))) ? 1 : 0;
        setField(2, i4 - 1);
        setField(22, i5);
        if (z) {
            int i6 = i2 - this.yearOffset;
            int i7 = i2 + 2636;
            // The year and the cycle count both go up by one when the month number is below 11 or
            // i3 is at least 6.
            if (i4 < 11 || i3 >= 6) {
                i6++;
                i7++;
            }
            int i8 = 1 + (i - newMoonDay3);
            setField(19, i6);
            int[] iArr = new int[1];
            // Splits i7 into a 1-based 60-year cycle and a year within the cycle: i7 = 4621 gives
            // cycle 78 (4620/60 + 1) and year 1 (remainder 0 + 1).
            setField(0, floorDivideWithRemainder(i7 + -1, 60, iArr) + 1);
            setField(1, iArr[0] + 1);
            setField(5, i8);
            int monthStartDay3 = monthStartDay(i2);
            // Day of year counts from the latest monthStartDay anchor that is not after i.
            setField(6, i - (i < monthStartDay3 ? monthStartDay(i2 + -1) : monthStartDay3) + 1);
        }
    }

    @Override
    public String getType() {
        return "chinese";
    }

    @Override
    public final int[][][] getTableRanges() {
        return LEAP_TABLE;
    }

    @Override
    public final int getFieldRange(int i, int i2) {
        return LUNAR_DATA[i][i2];
    }

    @Override
    public final int getExtendedYear() {
        // When cycle fields 0 or 1 are newer than year field 19, the year is rebuilt as
        // (cycle-1)*60 + yearInCycle - (yearOffset + 2636). With the default offset -2636 the
        // subtrahend is 0, so cycle 78, year 1 gives 4621.
        return newestStamp(0, 1, 0) > stamps[19] ? ((internalGet(0, 1) + -1) * 60) + internalGet(1, 1) - (this.yearOffset + 2636) : internalGet(19, 1);
    }

    @Override
    public final SimpleDateFormat createFormat(CalendarLocale calendarLocale, String str, String str2) {
        return super.createFormat(calendarLocale, str, str2);
    }
}
