/*
 * Holds one LongPair2 as delegate, and has a static initializer that creates a ConfigEntry.
 */
package app.ui;

public final class ConfigHolder3 {

    public final LongPair2 delegate;

    public static final int defaultValue;

    static {
        defaultValue = 0;
        // The static initializer builds this ConfigEntry but keeps no reference to it, so it runs
        // only for the side effects of its constructor.
        new ConfigEntry(27);
    }

    public ConfigHolder3 (LongPair2 delegate) {
        this.delegate = delegate;
    }
}
