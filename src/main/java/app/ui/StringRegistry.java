/*
 * Adds strings once each to the shared LoggedWarnings.messages set; ensureInit merely touches
 * registry, forcing this class to load.
 */
package app.ui;

import java.util.HashSet;

public abstract class StringRegistry {
    public static final LoggedWarnings registry = new LoggedWarnings();

    public static final void ensureInit() {
        registry.getClass();
    }

    public static final void register(String value) {
        registry.getClass();
        HashSet set = LoggedWarnings.messages;
        if (!set.contains(value)) {
            set.add(value);
        }
    }
}
