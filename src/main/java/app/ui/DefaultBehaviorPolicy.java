/*
 * A Connector that always reports itself inactive and, ignoring the calendar, returns
 * ToggleableCurrencyData.ENABLED when the flag is true and DISABLED otherwise.
 */
package app.ui;

public final class DefaultBehaviorPolicy
    implements Connector
{

    public DefaultBehaviorPolicy()
    {
    }

    @Override
    public final boolean isActive()
    {
        return false;
    }

    @Override
    public final CurrencyNames createSession(CalendarLocale calendar, boolean flag)
    {
        if(flag) {
            return ToggleableCurrencyData.ENABLED;
        }

            return ToggleableCurrencyData.DISABLED;
    }

}
