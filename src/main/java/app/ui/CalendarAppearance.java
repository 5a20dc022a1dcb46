package app.ui;

/**
 * The styles of a calendar's year items (material CalendarStyle): this year's and the others'.
 */
public final class CalendarAppearance {
    public final Object currentYearStyle;
    public final Object yearStyle;

    public CalendarAppearance(Object currentYearStyle, Object yearStyle) {
        this.currentYearStyle = currentYearStyle;
        this.yearStyle = yearStyle;
    }
}
