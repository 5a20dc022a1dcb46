package androidx.camera.core.impl.utils.futures;

/**
 * Stand-in for CameraX's FutureCallback: told the outcome of a future it was added to with
 * Futures.addCallback, either its value or the reason it failed.
 */
public interface FutureCallback {
    void onSuccess(Object result);

    void onFailure(Throwable throwable);
}
