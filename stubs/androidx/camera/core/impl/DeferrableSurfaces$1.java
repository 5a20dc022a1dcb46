package androidx.camera.core.impl;

import androidx.camera.core.impl.utils.futures.FutureCallback;

import app.ui.FutureCompleter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

/**
 * Stand-in for the result callback of CameraX's DeferrableSurfaces surface-list wait: once the
 * list of the surfaces' futures is done it completes the completer with the surfaces (without the
 * missing ones when removeNullSurfaces is set) or with the failure, and stops the timeout.
 */
public final class DeferrableSurfaces$1 implements FutureCallback {
    public final boolean removeNullSurfaces;
    public final FutureCompleter completer;
    public final ScheduledFuture timeout;

    public DeferrableSurfaces$1(boolean removeNullSurfaces, FutureCompleter completer, ScheduledFuture timeout) {
        this.removeNullSurfaces = removeNullSurfaces;
        this.completer = completer;
        this.timeout = timeout;
    }

    @Override
    public void onSuccess(Object result) {
        List surfaces = new ArrayList((List) result);
        if (removeNullSurfaces) {
            surfaces.removeAll(Collections.singleton(null));
        }
        completer.set(surfaces);
        timeout.cancel(true);
    }

    @Override
    public void onFailure(Throwable throwable) {
        completer.setException(throwable);
        timeout.cancel(true);
    }
}
