package app.ui;

/**
 * The one manager of the bars on screen (material SnackbarManager): its lock and the bar shown
 * (current); kind is the number its maker gives.
 */
public final class SharedTracker {
    public static SharedTracker instance;

    public final int kind;
    public final Object lock = new Object();
    public Object current;

    public SharedTracker(int kind) {
        this.kind = kind;
    }
}
