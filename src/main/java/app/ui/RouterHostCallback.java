package app.ui;

/**
 * The callback a router gives its RouterHost; it leads back to the router.
 */
public final class RouterHostCallback {
    public final BackendRouter router;

    public RouterHostCallback(BackendRouter router) {
        this.router = router;
    }
}
