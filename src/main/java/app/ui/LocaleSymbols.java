package app.ui;

import com.ibm.icu.text.DateFormatSymbols;

public final class LocaleSymbols {
    public CalendarBase calendar;
    public String locale;
    public String pattern;
    public DateFormatSymbols symbols;
    public CalendarLocale timeZone;
}
