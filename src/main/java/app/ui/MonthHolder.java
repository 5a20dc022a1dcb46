package app.ui;

/**
 * The pages of a month calendar (material MonthsPagerAdapter) as its listeners read them: the
 * bounds whose first month is page 0.
 */
public final class MonthHolder {
    public final CalendarBounds header;

    public MonthHolder(CalendarBounds header) {
        this.header = header;
    }
}
