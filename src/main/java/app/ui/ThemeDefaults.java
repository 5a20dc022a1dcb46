package app.ui;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The static block fixes the order in which the two style singletons initialize.
 */
public abstract class ThemeDefaults {
    public static final CoroutineDispatcher defaultStyle = Dispatchers.getDefault();
    public static final CoroutineDispatcher secondaryStyle;

    static {
        // The IO dispatcher (with its parallelism limit) is set up after the default one.
        secondaryStyle = Dispatchers.getIO();
    }
}
