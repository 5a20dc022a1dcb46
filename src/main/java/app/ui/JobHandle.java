package app.ui;

import kotlinx.coroutines.Job;

public interface JobHandle extends CardSessionProvider {

    /**
     * The method call keeps this from being a compile-time constant, so reading it initializes the
     * interface.
     */
    int DEFAULT_VALUE = defaultValue();

    static int defaultValue() {
        return 0;
    }

    // Reading the key makes the Job key initialize along with this interface
    boolean LOADED = load();

    static boolean load() {
        Job.Key key = Job.Key;
        return true;
    }

    boolean isReady();
}
