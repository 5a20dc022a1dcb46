package app.ui;

import com.ibm.icu.text.SimpleDateFormat;
import com.ibm.icu.util.ICUCloneNotSupportedException;
import com.ibm.icu.util.ULocale;

/**
 * The base of the calendars: a UTC time in milliseconds and the 23 calendar fields (ICU's field
 * numbering: 0 era, 1 year, 2 month, 3 week of year, 4 week of month, 5 day of month, 6 day of year,
 * 7 day of week, 8 day of week in month, 9 am/pm, 10 hour, 11 hour of day, 12 minute, 13 second,
 * 14 millisecond, 15 zone offset, 16 dst offset, 17 year of week of year, 18 local day of week,
 * 19 extended year, 20 Julian day, 21 milliseconds in day, 22 leap month), kept in step with each
 * other. A subclass supplies the calendar's arithmetic: the Julian day before a month starts
 * (getFixedDate), the fields of a Julian day (computeFields), month lengths, field limits and the
 * extended year of the set fields. Weeks start on Sunday and week 1 is the week holding day 1.
 */
public abstract class CalendarBase implements Cloneable {
    public static final int FIELD_COUNT = 23;
    public static final int EPOCH_JULIAN_DAY = 2440588;
    public static final long ONE_DAY = 86400000L;
    /** Stamp of a field never set, of a field set by computation, and of the first field set by a caller. */
    public static final int UNSET = 0;
    public static final int INTERNALLY_SET = 1;
    public static final int MINIMUM_USER_STAMP = 2;
    /** Marks a resolution line whose first entry names the resulting field plus this value. */
    public static final int RESOLVE_REMAP = 32;

    /**
     * Gregorian months: length in a common year, in a leap year, days before the month in a common
     * year, in a leap year.
     */
    public static final int[][] MONTH_DAYS = {
            {31, 31, 0, 0}, {28, 29, 31, 31}, {31, 31, 59, 60}, {30, 30, 90, 91},
            {31, 31, 120, 121}, {30, 30, 151, 152}, {31, 31, 181, 182}, {31, 31, 212, 213},
            {30, 30, 243, 244}, {31, 31, 273, 274}, {30, 30, 304, 305}, {31, 31, 334, 335}};

    /** Limits of the fields every calendar shares, by limit type (minimum, greatest minimum, least maximum, maximum). */
    public static final int[][] BASE_LIMITS = {
            {}, {}, {}, {}, {}, {}, {},
            {1, 1, 7, 7},
            {},
            {0, 0, 1, 1},
            {0, 0, 11, 11},
            {0, 0, 23, 23},
            {0, 0, 59, 59},
            {0, 0, 59, 59},
            {0, 0, 999, 999},
            {-16 * 3600000, -16 * 3600000, 12 * 3600000, 30 * 3600000},
            {0, 0, 2 * 3600000, 2 * 3600000},
            {},
            {1, 1, 7, 7},
            {},
            {-0x7F000000, -0x7F000000, 0x7F000000, 0x7F000000},
            {0, 0, 24 * 3600000 - 1, 24 * 3600000 - 1},
            {0, 0, 1, 1}};

    /**
     * Which fields give the date, in groups tried in order; within a group the line whose fields were
     * set most recently wins, and its first entry is the field the date is computed from.
     */
    public static final int[][][] DATE_PRECEDENCE = {
            {{5}, {3, 7}, {4, 7}, {8, 7}, {3, 18}, {4, 18}, {8, 18}, {6},
                    {RESOLVE_REMAP | 5, 17}, {RESOLVE_REMAP | 3, 17}},
            {{3}, {4}, {8}, {RESOLVE_REMAP | 8, 7}, {RESOLVE_REMAP | 8, 18}}};

    public int[] fields = new int[FIELD_COUNT];
    /** When each field was set: UNSET, INTERNALLY_SET, or a caller stamp that grows with each set. */
    public int[] stamps = new int[FIELD_COUNT];
    public int nextStamp = MINIMUM_USER_STAMP;
    public long time;
    public boolean isTimeSet;
    public boolean areFieldsSet;
    /** Lenient calendars accept out-of-range fields and carry them over; strict ones reject them. */
    public boolean lenient = true;
    public final CalendarConfig timeZone;
    public final CalendarLocale locale;

    /** The Gregorian date of the Julian day last given to computeFieldsFor (month 0-11). */
    public int extendedYear;
    public int month;
    public int dayOfMonth;
    public int dayOfYear;

    public CalendarBase(CalendarConfig timeZone, CalendarLocale locale) {
        this.timeZone = timeZone;
        this.locale = locale;
    }

    // ---- the calendar's arithmetic, supplied by subclasses ----

    /** Sets era, year, month, day of month, day of year and extended year for the Julian day. */
    public abstract void computeFields(int julianDay);

    /** The Julian day before the first day of the month (of the year when useMonth is false). */
    public abstract int getFixedDate(int extendedYear, int month, boolean useMonth);

    public abstract int getMonthLength(int extendedYear, int month);

    /** The limit of a calendar-specific field; limitType 0 minimum, 1 greatest minimum, 2 least maximum, 3 maximum. */
    public abstract int getFieldRange(int field, int limitType);

    /** The extended year given by the set fields. */
    public abstract int getExtendedYear();

    /** The calendar type name, such as "gregorian". */
    public abstract String getType();

    public int getDaysInYear(int extendedYear) {
        return getFirstDayOfYear(extendedYear + 1) - getFirstDayOfYear(extendedYear);
    }

    /** The Julian day before the first day of the year. */
    public int getFirstDayOfYear(int extendedYear) {
        return getFixedDate(extendedYear, 0, false);
    }

    /** The resolution table computeTime uses to pick the fields a date comes from. */
    public int[][][] getTableRanges() {
        return DATE_PRECEDENCE;
    }

    /** Whether years of this calendar can be read against a default century, as solar-year calendars can. */
    public boolean isSolarCalendar() {
        return true;
    }

    public SimpleDateFormat createFormat(CalendarLocale locale, String pattern, String override) {
        return new SimpleDateFormat(pattern, override, new ULocale(locale.getLocaleId()));
    }

    // ---- integer helpers ----

    public static int floorDiv(int numerator, int denominator) {
        return Math.floorDiv(numerator, denominator);
    }

    public static long floorDiv(long numerator, long denominator) {
        return Math.floorDiv(numerator, denominator);
    }

    /** Floor quotient of numerator / denominator; remainder[0] receives the non-negative remainder. */
    public static int floorDivideWithRemainder(int numerator, int denominator, int[] remainder) {
        int quotient = Math.floorDiv(numerator, denominator);
        remainder[0] = numerator - quotient * denominator;
        return quotient;
    }

    /** 1 = Sunday ... 7 = Saturday. */
    public static int julianDayToDayOfWeek(int julianDay) {
        int dayOfWeek = (julianDay + 2) % 7;
        if (dayOfWeek < 1) {
            dayOfWeek += 7;
        }
        return dayOfWeek;
    }

    /** Proleptic Gregorian year, month (0-11), day of month and day of year (1-based) of a Julian day. */
    public static void gregorianFromJulianDay(int julianDay, int[] out) {
        int[] rem = new int[1];
        int n400 = floorDivideWithRemainder(julianDay - 1721426, 146097, rem);
        int n100 = floorDivideWithRemainder(rem[0], 36524, rem);
        int n4 = floorDivideWithRemainder(rem[0], 1461, rem);
        int n1 = floorDivideWithRemainder(rem[0], 365, rem);
        int year = 400 * n400 + 100 * n100 + 4 * n4 + n1;
        int dayInYear = rem[0];
        // The last day of a 4- or 400-year cycle ends the previous year.
        if (n100 == 4 || n1 == 4) {
            dayInYear = 365;
        } else {
            ++year;
        }
        boolean leap = (year & 3) == 0 && (year % 100 != 0 || year % 400 == 0);
        int correction = dayInYear >= (leap ? 60 : 59) ? (leap ? 1 : 2) : 0;
        int month = (12 * (dayInYear + correction) + 6) / 367;
        out[0] = year;
        out[1] = month;
        out[2] = dayInYear - MONTH_DAYS[month][leap ? 3 : 2] + 1;
        out[3] = dayInYear + 1;
    }

    /** Gregorian year, month (0-11), day of month, day of week and milliseconds in day of local millis. */
    public static void gregorianDate(long localMillis, int[] out) {
        long days = floorDiv(localMillis, ONE_DAY);
        int julianDay = (int) days + EPOCH_JULIAN_DAY;
        int[] date = new int[4];
        gregorianFromJulianDay(julianDay, date);
        out[0] = date[0];
        out[1] = date[1];
        out[2] = date[2];
        out[3] = julianDayToDayOfWeek(julianDay);
        out[4] = (int) (localMillis - days * ONE_DAY);
    }

    /** The proleptic Gregorian Julian day before the first day of the month; months outside 0-11 carry into the year. */
    public static int getFixedDateOfYear(int year, int month) {
        if (month < 0 || month > 11) {
            int[] rem = new int[1];
            year += floorDivideWithRemainder(month, 12, rem);
            month = rem[0];
        }
        boolean leap = (year & 3) == 0 && (year % 100 != 0 || year % 400 == 0);
        int y = year - 1;
        int julianDay = 365 * y + floorDiv(y, 4) - floorDiv(y, 100) + floorDiv(y, 400) + 1721426 - 1;
        return month != 0 ? julianDay + MONTH_DAYS[month][leap ? 3 : 2] : julianDay;
    }

    /** Stores the Gregorian date of the Julian day in extendedYear, month, dayOfMonth and dayOfYear. */
    public final void computeFieldsFor(int julianDay) {
        int[] date = new int[4];
        gregorianFromJulianDay(julianDay, date);
        this.extendedYear = date[0];
        this.month = date[1];
        this.dayOfMonth = date[2];
        this.dayOfYear = date[3];
    }

    // ---- field access ----

    public final void internalSet(int field, int value) {
        fields[field] = value;
        stamps[field] = INTERNALLY_SET;
    }

    /** Same as internalSet. */
    public final void setField(int field, int value) {
        internalSet(field, value);
    }

    /** Same as internalSet. */
    public final void storeField(int field, int value) {
        internalSet(field, value);
    }

    public final int internalGet(int field) {
        return fields[field];
    }

    /** The field's value, or defaultValue if the field was never set. */
    public final int internalGet(int field, int defaultValue) {
        return stamps[field] > UNSET ? fields[field] : defaultValue;
    }

    /** alternateField if it was set more recently than defaultField, else defaultField. */
    public final int newerField(int defaultField, int alternateField) {
        return stamps[alternateField] > stamps[defaultField] ? alternateField : defaultField;
    }

    /** The newest stamp among fields first to last, or bestStampSoFar if that is newer. */
    public final int newestStamp(int first, int last, int bestStampSoFar) {
        int bestStamp = bestStampSoFar;
        for (int i = first; i <= last; ++i) {
            if (stamps[i] > bestStamp) {
                bestStamp = stamps[i];
            }
        }
        return bestStamp;
    }

    /** The field's value after bringing time and fields in step. */
    public final int get(int field) {
        complete();
        return fields[field];
    }

    /** Sets a field as a caller; time is recomputed from the fields on the next read. */
    public final void set(int field, int value) {
        if (nextStamp == Integer.MAX_VALUE) {
            renumberStamps();
        }
        fields[field] = value;
        stamps[field] = nextStamp++;
        isTimeSet = false;
        areFieldsSet = false;
    }

    public final long getTimeInMillis() {
        if (!isTimeSet) {
            computeTime();
            areFieldsSet = false;
        }
        return time;
    }

    public final void setTimeInMillis(long millis) {
        time = millis;
        isTimeSet = true;
        computeFieldsFromTime();
    }

    /** Brings time and fields in step: time from the set fields, then all fields from the time. */
    public final void complete() {
        if (!isTimeSet) {
            computeTime();
        }
        if (!areFieldsSet) {
            computeFieldsFromTime();
        }
    }

    /** Puts the field back into its actual range at the current date, setting the nearest bound. */
    public final void pinField(int field) {
        int max = getActualMaximum(field);
        int min = getActualMinimum(field);
        if (fields[field] > max) {
            set(field, max);
        } else if (fields[field] < min) {
            set(field, min);
        }
    }

    /** The field's limit, from the shared table for time fields and from getFieldRange for date fields. */
    public final int fieldLimit(int field, int limitType) {
        switch (field) {
            case 7: case 9: case 10: case 11: case 12: case 13: case 14:
            case 15: case 16: case 18: case 20: case 21: case 22:
                return BASE_LIMITS[field][limitType];
            case 4:
                if (limitType <= 1) {
                    return 1;
                }
                int daysInMonth = getFieldRange(5, limitType);
                return limitType == 2 ? 1 + (daysInMonth - 6) / 7 : 1 + (daysInMonth + 12) / 7;
            default:
                return getFieldRange(field, limitType);
        }
    }

    public int getActualMinimum(int field) {
        return fieldLimit(field, 0);
    }

    /** The largest value the field takes in the current month (day of month) or year (day of year). */
    public int getActualMaximum(int field) {
        if (field != 5 && field != 6) {
            return fieldLimit(field, 3);
        }
        CalendarBase probe = (CalendarBase) clone();
        probe.lenient = true;
        probe.set(field, 1);
        int year = probe.get(19);
        return field == 5 ? getMonthLength(year, probe.get(2)) : getDaysInYear(year);
    }

    /** Throws IllegalArgumentException if the field's value is out of range. */
    public void validate(int field) {
        int min;
        int max;
        switch (field) {
            case 5:
                min = 1;
                max = getMonthLength(getExtendedYear(), internalGet(2));
                break;
            case 6:
                min = 1;
                max = getDaysInYear(getExtendedYear());
                break;
            case 8:
                if (internalGet(8) == 0) {
                    throw new IllegalArgumentException("DAY_OF_WEEK_IN_MONTH cannot be zero");
                }
                // fall through
            default:
                min = fieldLimit(field, 0);
                max = fieldLimit(field, 3);
                break;
        }
        int value = fields[field];
        if (value < min || value > max) {
            throw new IllegalArgumentException("field " + field + "=" + value + ", valid range=" + min + ".." + max);
        }
    }

    /**
     * Adds amount to the field. Year and month fields move by their own unit, keeping the day of
     * month within the new month; other fields move the time by their unit's length.
     */
    public void add(int field, int amount) {
        if (amount == 0) {
            return;
        }
        long delta;
        switch (field) {
            case 0: case 1: case 2: case 17: case 19: case 22:
                set(field, get(field) + amount);
                pinField(5);
                return;
            case 3: case 4: case 8:
                delta = 7 * ONE_DAY;
                break;
            case 5: case 6: case 7: case 18: case 20:
                delta = ONE_DAY;
                break;
            case 9:
                delta = 12 * 3600000L;
                break;
            case 10: case 11:
                delta = 3600000L;
                break;
            case 12:
                delta = 60000L;
                break;
            case 13:
                delta = 1000L;
                break;
            case 14: case 21:
                delta = 1L;
                break;
            default:
                throw new IllegalArgumentException("Calendar.add(" + field + ") not supported");
        }
        setTimeInMillis(getTimeInMillis() + delta * amount);
    }

    /** Whether other is the same kind of calendar with the same leniency and time zone. */
    public boolean isEqualTo(CalendarBase other) {
        return other != null && getClass() == other.getClass() && lenient == other.lenient
                && timeZone.getID().equals(other.timeZone.getID())
                && timeZone.getRawOffset() == other.timeZone.getRawOffset();
    }

    @Override
    public Object clone() {
        try {
            CalendarBase other = (CalendarBase) super.clone();
            other.fields = fields.clone();
            other.stamps = stamps.clone();
            return other;
        } catch (CloneNotSupportedException e) {
            throw new ICUCloneNotSupportedException(e);
        }
    }

    // ---- time <-> fields ----

    /** Computes every field from time in the calendar's time zone. */
    public final void computeFieldsFromTime() {
        int offset = timeZone.zoneOffset(time);
        int rawOffset = timeZone.getRawOffset();
        long localMillis = time + offset;
        long days = floorDiv(localMillis, ONE_DAY);
        int millisInDay = (int) (localMillis - days * ONE_DAY);
        int julianDay = (int) days + EPOCH_JULIAN_DAY;
        computeFieldsFor(julianDay);
        int dayOfWeek = julianDayToDayOfWeek(julianDay);
        internalSet(20, julianDay);
        internalSet(7, dayOfWeek);
        internalSet(18, dayOfWeek);
        internalSet(22, 0);
        computeFields(julianDay);
        computeWeekFields();
        internalSet(21, millisInDay);
        internalSet(14, millisInDay % 1000);
        millisInDay /= 1000;
        internalSet(13, millisInDay % 60);
        millisInDay /= 60;
        internalSet(12, millisInDay % 60);
        millisInDay /= 60;
        internalSet(11, millisInDay);
        internalSet(9, millisInDay / 12);
        internalSet(10, millisInDay % 12);
        internalSet(15, rawOffset);
        internalSet(16, offset - rawOffset);
        areFieldsSet = true;
    }

    /** Week of year (and its year), week of month and day of week in month of the computed date. */
    public final void computeWeekFields() {
        int eyear = fields[19];
        int dayOfWeek = fields[7];
        int dayOfYear = fields[6];
        int relDow = (dayOfWeek + 6) % 7;
        int relDowJan1 = (dayOfWeek - dayOfYear + 7001 - 1) % 7;
        int woy = (dayOfYear - 1 + relDowJan1) / 7 + 1;
        int yearWoy = eyear;
        int lastDoy = getDaysInYear(eyear);
        // The last days of a year whose week ends in the next year belong to week 1 of that year.
        if (dayOfYear >= lastDoy - 5) {
            int lastRelDow = (relDow + lastDoy - dayOfYear) % 7;
            if (lastRelDow < 0) {
                lastRelDow += 7;
            }
            if (6 - lastRelDow >= 1 && dayOfYear + 7 - relDow > lastDoy) {
                woy = 1;
                yearWoy++;
            }
        }
        internalSet(3, woy);
        internalSet(17, yearWoy);
        int dom = fields[5];
        int monthStartRelDow = ((relDow - dom + 1) % 7 + 7) % 7;
        internalSet(4, (dom + monthStartRelDow - 1) / 7 + 1);
        internalSet(8, (dom - 1) / 7 + 1);
    }

    /** Computes time from the set fields, validating them first when not lenient. */
    public final void computeTime() {
        if (!lenient) {
            for (int field = 0; field < FIELD_COUNT; field++) {
                if (stamps[field] >= MINIMUM_USER_STAMP) {
                    validate(field);
                }
            }
        }
        int julianDay = computeJulianDay();
        int millisInDay;
        if (stamps[21] >= MINIMUM_USER_STAMP && newestStamp(9, 14, UNSET) <= stamps[21]) {
            millisInDay = internalGet(21);
        } else {
            millisInDay = computeMillisInDay();
        }
        long localMillis = (julianDay - (long) EPOCH_JULIAN_DAY) * ONE_DAY + millisInDay;
        int offset;
        if (stamps[15] >= MINIMUM_USER_STAMP || stamps[16] >= MINIMUM_USER_STAMP) {
            offset = internalGet(15) + internalGet(16);
        } else {
            offset = timeZone.zoneOffset(localMillis - timeZone.getRawOffset());
            offset = timeZone.zoneOffset(localMillis - offset);
        }
        time = localMillis - offset;
        isTimeSet = true;
    }

    public final int computeMillisInDay() {
        long millisInDay = 0;
        int hourOfDayStamp = stamps[11];
        int hourStamp = Math.max(stamps[10], stamps[9]);
        int bestStamp = Math.max(hourStamp, hourOfDayStamp);
        if (bestStamp != UNSET) {
            if (bestStamp == hourOfDayStamp) {
                millisInDay += internalGet(11);
            } else {
                millisInDay += internalGet(10) + 12 * internalGet(9);
            }
        }
        millisInDay = millisInDay * 60 + internalGet(12);
        millisInDay = millisInDay * 60 + internalGet(13);
        millisInDay = millisInDay * 1000 + internalGet(14);
        return (int) millisInDay;
    }

    /** The Julian day of the set fields: the Julian day field if set last, else from the best date fields. */
    public final int computeJulianDay() {
        if (stamps[20] >= MINIMUM_USER_STAMP) {
            int bestStamp = newestStamp(17, 19, newestStamp(0, 8, UNSET));
            if (bestStamp <= stamps[20]) {
                return internalGet(20);
            }
        }
        int bestField = resolveFields(getTableRanges());
        if (bestField < 0) {
            bestField = 5;
        }
        return getMonthStartDate(bestField);
    }

    /** The field the date is computed from: the first line of the first group whose fields are all set, newest first. */
    public final int resolveFields(int[][][] precedenceTable) {
        int bestField = -1;
        for (int g = 0; g < precedenceTable.length && bestField < 0; ++g) {
            int[][] group = precedenceTable[g];
            int bestStamp = UNSET;
            lines:
            for (int[] line : group) {
                int lineStamp = UNSET;
                for (int i = line[0] >= RESOLVE_REMAP ? 1 : 0; i < line.length; ++i) {
                    int s = stamps[line[i]];
                    if (s == UNSET) {
                        continue lines;
                    }
                    lineStamp = Math.max(lineStamp, s);
                }
                if (lineStamp > bestStamp) {
                    int candidate = line[0];
                    if (candidate >= RESOLVE_REMAP) {
                        candidate &= RESOLVE_REMAP - 1;
                        // A remapped day of month loses to a newer week of month.
                        if (candidate != 5 || stamps[4] < stamps[candidate]) {
                            bestField = candidate;
                        }
                    } else {
                        bestField = candidate;
                    }
                    if (bestField == candidate) {
                        bestStamp = lineStamp;
                    }
                }
            }
        }
        return bestField >= RESOLVE_REMAP ? bestField & (RESOLVE_REMAP - 1) : bestField;
    }

    /** The Julian day given by the extended year, month and the best date field. */
    public int getMonthStartDate(int bestField) {
        boolean useMonth = bestField == 5 || bestField == 4 || bestField == 8;
        int year = bestField == 3 ? internalGet(17, getExtendedYear()) : getExtendedYear();
        internalSet(19, year);
        int monthValue = useMonth ? internalGet(2, 0) : 0;
        int julianDay = getFixedDate(year, monthValue, useMonth);
        if (bestField == 5) {
            return julianDay + internalGet(5, 1);
        }
        if (bestField == 6) {
            return julianDay + internalGet(6, 1);
        }
        // Week-based fields: the day of week within week n, weeks starting on Sunday.
        int first = julianDayToDayOfWeek(julianDay + 1) - 1;
        int dowLocal = newerField(7, 18) == 18 ? internalGet(18, 1) - 1 : internalGet(7, 1) - 1;
        dowLocal = ((dowLocal % 7) + 7) % 7;
        int date = 1 - first + dowLocal;
        if (bestField == 8) {
            if (date < 1) {
                date += 7;
            }
            int dim = internalGet(8, 1);
            if (dim >= 0) {
                date += 7 * (dim - 1);
            } else {
                int monthLength = getMonthLength(year, internalGet(2, 0));
                date += ((monthLength - date) / 7 + dim + 1) * 7;
            }
        } else {
            date += 7 * (internalGet(bestField) - 1);
        }
        return julianDay + date;
    }

    /** Gives every caller stamp a new number from MINIMUM_USER_STAMP on, keeping their order. */
    private void renumberStamps() {
        int newStamp = MINIMUM_USER_STAMP;
        while (true) {
            int min = Integer.MAX_VALUE;
            int index = -1;
            for (int i = 0; i < FIELD_COUNT; i++) {
                if (stamps[i] >= newStamp && stamps[i] < min) {
                    min = stamps[i];
                    index = i;
                }
            }
            if (index < 0) {
                break;
            }
            for (int i = 0; i < FIELD_COUNT; i++) {
                if (stamps[i] == min) {
                    stamps[i] = newStamp;
                }
            }
            newStamp++;
        }
        nextStamp = newStamp;
    }
}
