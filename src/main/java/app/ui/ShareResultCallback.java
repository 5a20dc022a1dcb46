package app.ui;

/**
 * The listener an ImageShareRequest may be given, to hear when the request has finished.
 */
public interface ShareResultCallback {
}
