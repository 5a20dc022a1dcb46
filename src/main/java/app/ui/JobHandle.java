package app.ui;

import java.util.List;

public interface JobHandle extends CardSessionProvider {

    /**
     * The method call keeps this from being a compile-time constant, so reading it initializes the
     * interface.
     */
    int DEFAULT_VALUE = defaultValue();

    static int defaultValue() {
        return 0;
    }

    // Reading the list makes Registry initialize along with this interface
    boolean LOADED = load();

    static boolean load() {
        List list = Registry.ENTRIES;
        return true;
    }

    boolean isReady();
}
