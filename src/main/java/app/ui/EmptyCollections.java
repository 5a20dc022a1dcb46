/*
 * Holds one shared empty list that rejects every change.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public abstract class EmptyCollections {
    public static final List EMPTY_LIST;

    static {
        Collections.unmodifiableSet(new HashSet());
        // Any attempt to add to or change this list throws UnsupportedOperationException.
        EMPTY_LIST = Collections.unmodifiableList(new ArrayList());
    }
}
