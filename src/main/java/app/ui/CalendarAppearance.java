package app.ui;

/**
 * The styles of a calendar's year items (material CalendarStyle): this year's and the others', as
 * style resources.
 */
public final class CalendarAppearance {
    public final int currentYearStyle;
    public final int yearStyle;

    public CalendarAppearance(int currentYearStyle, int yearStyle) {
        this.currentYearStyle = currentYearStyle;
        this.yearStyle = yearStyle;
    }
}
