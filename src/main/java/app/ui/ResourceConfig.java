/*
 * Holds calendar, buffer pool and formatter references, plus the default locale string taken when
 * an instance is created.
 */
package app.ui;

import java.util.Locale;
import java.util.TimeZone;

public final class ResourceConfig {
    public CalendarDelegate calendar;
    public BufferPool resourceHolder;
    public DurationFormatter2 configHolder;
    public String locale = Locale.getDefault().toString();

    public ResourceConfig(Asn1OutputStream asn1OutputStream) {
        TimeZone.getDefault();
    }
}
