/*
 * Holds the start, end, selected date and validator for a calendar date range. The default bounds
 * are computed once at class load from month 0 of 1900 and month 11 of 2100, each passed through
 * CalendarUtils.clearTime. The constructor then copies all four values from a
 * CalendarConstraintsBuilder.
 */
package app.ui;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointForward;

import java.util.Calendar;

public final class CalendarRangeBuilder {



    static {
        // The bounds are built from CalendarMonth values and normalized by clearTime, so they are
        // comparable with other normalized month times.
        CalendarMonth c = CalendarMonth.ofYearMonth(1900, 0);
        Calendar cal = CalendarUtils.getCalendar(null);
        cal.setTimeInMillis(c.timeInMillis);
        Calendar cal2 = CalendarUtils.clearTime(cal);
        MIN_MILLIS = cal2.getTimeInMillis();
        CalendarMonth c2 = CalendarMonth.ofYearMonth(2100, 11);
        Calendar cal3 = CalendarUtils.getCalendar(null);
        cal3.setTimeInMillis(c2.timeInMillis);
        Calendar cal4 = CalendarUtils.clearTime(cal3);
        MAX_MILLIS = cal4.getTimeInMillis();
    }

    public long startMillis = MIN_MILLIS;
    public long endMillis = MAX_MILLIS;
    public Long selectedDate;
    /**
     * A forward validator from Long.MIN_VALUE accepts every date, because every date is on or
     * after that point.
     */
    public CalendarConstraints.DateValidator validator = DateValidatorPointForward.from(Long.MIN_VALUE);

    public static final long MAX_MILLIS;
    public static final long MIN_MILLIS;

    public CalendarRangeBuilder(CalendarConstraintsBuilder calendarConstraintsBuilder) {

        startMillis = calendarConstraintsBuilder.start.timeInMillis;
        endMillis = calendarConstraintsBuilder.end.timeInMillis;
        // The builder's selected month must be non-null, because its timeInMillis is read
        // directly.
        selectedDate = calendarConstraintsBuilder.selected.timeInMillis;
        validator = calendarConstraintsBuilder.validator;
    }
}
