package app.ui;

/**
 * A month calendar's state as its listeners use it (material MaterialCalendar): the list of
 * months, the month shown, the bounds of its years and the style of their items, and whether the
 * years (toggleState 1) or the days (2) are shown.
 */
public class HostAdapter {
    public final GridAdapter monthsList;
    public final CalendarBounds constraints;
    public final CalendarAppearance calendarStyle;
    public CalendarMonth currentMonth;
    public int toggleState = 2;

    public HostAdapter(GridAdapter monthsList, CalendarBounds constraints, CalendarAppearance calendarStyle) {
        this.monthsList = monthsList;
        this.constraints = constraints;
        this.calendarStyle = calendarStyle;
        this.currentMonth = constraints.startMonth;
    }

    /** Makes month the one shown and scrolls the list to it. */
    public void setCurrentMonth(CalendarMonth month) {
        CalendarMonth start = constraints.startMonth;
        currentMonth = month;
        monthsList.smoothScrollToPosition((month.year - start.year) * 12 + month.month - start.month);
    }

    /** Shows the years (1) or the days (2); back on the days, the list goes to the month shown. */
    public void setToggleState(int state) {
        toggleState = state;
        if (state == 2) {
            setCurrentMonth(currentMonth);
        }
    }
}
