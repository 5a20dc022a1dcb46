package app.ui;

/**
 * The background step of an ImageShareRequest: it is bound to its request when the request is
 * created and works on that request's context, bitmap, path and session.
 */
public final class ShareHandler {
    public final ImageShareRequest request;

    public ShareHandler(ImageShareRequest request) {
        this.request = request;
    }
}
