/*
 * closeAll visits each CacheBase held in the registry. For each one it marks the entry
 * initialized, closes any Closeable values in its properties map while holding that map's lock,
 * and calls onClear. After all entries it empties the registry.
 */
package app.ui;

import java.io.Closeable;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/** Simple resource container. */
public final class ResourceRegistry {
    public final HashMap registry = new HashMap();

    public final void closeAll() {
        Collection values = registry.values();
        Iterator it = values.iterator();
        while (it.hasNext()) {
            CacheBase state = (CacheBase) it.next();
            state.initialized = true;
            HashMap props = state.properties;
            if (props != null) {
                // The lock on the properties map keeps other code that synchronizes on it out
                // while values are closed.
                synchronized (props) {
                    for (Object val : state.properties.values()) {
                        if (val instanceof Closeable) {
                            try {
                                ((Closeable) val).close();
                            } catch (IOException e) {
                                // A failing close stops the loop, so later entries are not cleared
                                // and the registry is not emptied.
                                throw new RuntimeException(e);
                            }
                        }
                    }
                }
            }
            state.onClear();
        }
        registry.clear();
    }
}
