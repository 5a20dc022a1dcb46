/*
 * Represents one calendar month, built from a Calendar that is first moved to day 1 of its month,
 * and derives the month, year, week length, month length, a localized "MMMM, yyyy" title and the
 * month's start instant from it. Equality and hashing use only month and year. Ordering compares
 * the stored calendars. Parcels carry only year and month. getWeekdayOffset gives the number of
 * leading cells before day 1 in a week grid.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public final class CalendarMonth implements Comparable, Parcelable {

    public static final Parcelable.Creator<CalendarMonth> CREATOR = new ParcelFactory(27);

    public final Calendar calendar;

    /**
     * Indicates the month of the year in the format as specified by
     * {@link Calendar#MONTH}.
     */
    public final int month;

    /**
     * Indicates the year.
     */
    public final int year;

    /**
     * The number of days in a week for this calendar system.
     */
    public final int daysInWeek;

    /**
     * The number of days in the month.
     */
    public final int daysInMonth;

    /**
     * A title for this month.
     */
    public final String title;

    /**
     * The time of the first day of this month in milliseconds since the epoch.
     */
    public final long timeInMillis;

    public CalendarMonth(Calendar rawCalendar) {
        // This changes the caller's Calendar in place, so the caller also sees its day reset to 1.
        rawCalendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar = CalendarUtils.copyCalendar(rawCalendar);
        month = calendar.get(Calendar.MONTH);
        year = calendar.get(Calendar.YEAR);
        daysInWeek = calendar.getMaximum(Calendar.DAY_OF_WEEK);
        // getActualMaximum accounts for the month and leap years, for example 29 for February
        // 2024.
        daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        Locale locale = Locale.getDefault();
        DateFormat format = new SimpleDateFormat("MMMM, yyyy", locale);
        // The title is formatted in UTC rather than the device zone.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        title = format.format(calendar.getTime());
        timeInMillis = calendar.getTimeInMillis();
    }

    /**
     * The month is zero-based as in Calendar.MONTH, so 0 is January.
     */
    public static CalendarMonth ofYearMonth(int year, int month) {
        Calendar calendar = CalendarUtils.createCalendar(null);

        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        return new CalendarMonth(calendar);
    }

    @Override
    public final int compareTo(Object o) {
        CalendarMonth calendarMonth = (CalendarMonth) o;
        // Compares full instants, including any time of day carried by the calendar, while equals
        // looks only at month and year.
        return calendar.compareTo(calendarMonth.calendar);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CalendarMonth)) {
            return false;
        }
        CalendarMonth other = (CalendarMonth) o;
        return month == other.month && year == other.year;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(month), Integer.valueOf(year)});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The year is written before the month, so the reading side must take them in that order.
        dest.writeInt(year);
        dest.writeInt(month);
    }

    public final int getWeekdayOffset() {
        Calendar calendar = this.calendar;

        // Example: a month starting on Sunday (1) with Monday (2) as first day gives -1, and
        // adding 7 days yields 6 blank cells.
        int weekdayOffset = calendar.get(Calendar.DAY_OF_WEEK) - calendar.getFirstDayOfWeek();
        if (weekdayOffset < 0) {
            weekdayOffset += daysInWeek;
        }
        return weekdayOffset;
    }
}
