package app.ui;

/**
 * Receives the result of a deferred request once it is ready (delivered on the requester's
 * handler thread).
 */
public interface ResultListener {
    void onResult(Object result);
}
