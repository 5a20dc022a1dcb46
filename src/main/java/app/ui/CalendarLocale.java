package app.ui;

import java.util.Locale;

/**
 * A locale named by its ICU id ("ja_JP", "en", "" for root), as the resource-bundle and currency
 * code looks locales up. Equal ids are equal locales.
 */
public final class CalendarLocale {
    public static final CalendarLocale ROOT = new CalendarLocale("");

    /** The default locale of the JVM when this class was loaded. */
    public static final CalendarLocale DEFAULT = getDefault();

    private final String localeId;

    public CalendarLocale(String localeId) {
        this.localeId = localeId;
    }

    /** The default locale of the JVM now. */
    public static CalendarLocale getDefault() {
        return new CalendarLocale(Locale.getDefault().toString());
    }

    public String getLocaleId() {
        return localeId;
    }

    /** The java.util.Locale of the id's language, country and variant parts. */
    public Locale toLocale() {
        String[] parts = localeId.split("_", 3);
        return new Locale(parts[0], parts.length > 1 ? parts[1] : "", parts.length > 2 ? parts[2] : "");
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CalendarLocale && ((CalendarLocale) other).localeId.equals(localeId);
    }

    @Override
    public int hashCode() {
        return localeId.hashCode();
    }

    @Override
    public String toString() {
        return localeId;
    }
}
