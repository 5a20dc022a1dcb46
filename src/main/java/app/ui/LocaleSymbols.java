/*
 * Mutable holder that groups a calendar, a locale string, a pattern, ICU date symbols and a
 * CalendarLocale value.
 */
package app.ui;

import com.ibm.icu.text.DateFormatSymbols;
import com.ibm.icu.util.Calendar;

public final class LocaleSymbols {
    public Calendar calendar;
    public String locale;
    public String pattern;
    public DateFormatSymbols symbols;
    public CalendarLocale timeZone;
}
