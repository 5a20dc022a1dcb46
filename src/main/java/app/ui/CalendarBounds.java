package app.ui;

/**
 * The months a calendar offers (material CalendarConstraints): from startMonth, over yearCount
 * years.
 */
public final class CalendarBounds {
    public final CalendarMonth startMonth;
    public final int yearCount;

    public CalendarBounds(CalendarMonth startMonth, int yearCount) {
        this.startMonth = startMonth;
        this.yearCount = yearCount;
    }
}
