/*
 * Pairs a name string with a list of items. Both are fixed at construction, and the list is stored
 * as given.
 */
package app.ui;

import java.util.Collections;
import java.util.List;

public final class NamedList {
    public static final int EMPTY;
    public final String name;
    public final List items;

    static {
        EMPTY = 0;
        Collections.unmodifiableList((List) new BackendRouter(2).delegate);
    }

    public NamedList(String str, List list) {
        this.name = str;
        this.items = list;
    }
}
