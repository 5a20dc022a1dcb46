package app.ui;

import com.google.android.material.datepicker.CalendarConstraints;

/**
 * The bounds a date picker's calendar is held to: its first and last month, the month it opens
 * at, and the validator that says which days may be picked. CalendarRangeBuilder starts from one.
 */
public final class CalendarConstraintsBuilder {
    public final CalendarMonth start;
    public final CalendarMonth end;
    public final CalendarMonth selected;
    public final CalendarConstraints.DateValidator validator;

    public CalendarConstraintsBuilder(CalendarMonth start, CalendarMonth end, CalendarMonth selected,
            CalendarConstraints.DateValidator validator) {
        this.start = start;
        this.end = end;
        this.selected = selected;
        this.validator = validator;
    }
}
