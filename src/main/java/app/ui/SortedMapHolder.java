/*
 * Groups a sorted map with its owner and a comparator; the constructor stores the given references
 * directly, without copying or checking them.
 */
package app.ui;

import java.util.Comparator;
import java.util.SortedMap;

public final class SortedMapHolder {
    public final Comparator comparator;
    public final CalendarLocale owner;
    public final SortedMap map;

    public SortedMapHolder(SortedMap map, CalendarLocale owner, Comparator comparator) {
        this.owner = owner;
        this.comparator = comparator;
        this.map = map;
    }
}
