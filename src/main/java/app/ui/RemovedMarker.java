package app.ui;

/**
 * What a removed LockFreeNode holds in its _next: the node that followed it, in ref.
 */
public final class RemovedMarker {
    public final LockFreeNode ref;

    public RemovedMarker(LockFreeNode ref) {
        this.ref = ref;
    }
}
