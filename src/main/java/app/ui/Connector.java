/*
 * Declares an activity check and a session factory taking a force flag.
 */
package app.ui;

public interface Connector {
    boolean isActive();

    CurrencyNames createSession(CalendarLocale localeContext, boolean force);
}
