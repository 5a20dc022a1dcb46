package app.ui;

/**
 * Base for handlers that are both Listener and Callback and report causes through onFailure.
 */
public abstract class FailureHandler implements Listener, Callback {

    /** Invoked with the cause of a failure. */
    public abstract void onFailure(Throwable throwable);
}
