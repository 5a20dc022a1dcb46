package app.ui;

/**
 * Takes Callbacks to notify (notifyFinished) and lets them go again (onIdle).
 */
public interface CallbackHost {
    void notifyFinished(Callbacks callbacks);

    void onIdle(Callbacks callbacks);
}
