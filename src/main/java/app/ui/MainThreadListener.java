package app.ui;

/**
 * The service client a router hands its work to; the router answers it on the main thread.
 */
public interface MainThreadListener {
}
