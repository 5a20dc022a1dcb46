package app.ui;

import java.util.Map;

public interface CellFactory {
    String getDisplayName(String str, CalendarLocale calendarLocale);
    Object create(ActionPolicy actionPolicy, RouteContext routeContext);
    void updateVisibleIDs(Map map);
}
