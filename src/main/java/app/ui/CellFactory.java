/*
 * Declares display-name lookup, object creation from an ActionPolicy and ICUService, and
 * visible-ID map updates.
 */
package app.ui;

import com.ibm.icu.impl.ICUService;

import java.util.Map;

public interface CellFactory {
    String getDisplayName(String str, CalendarLocale calendarLocale);
    Object create(ActionPolicy actionPolicy, ICUService routeContext);
    void updateVisibleIDs(Map map);
}
