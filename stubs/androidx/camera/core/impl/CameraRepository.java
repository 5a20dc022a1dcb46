package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for CameraX's CameraRepository, the registry of the device's cameras: while it is
 * being deinitialized it holds the cameras still releasing and the completer of its deinit
 * future, all guarded by one lock.
 */
public final class CameraRepository {
    public final Object lock = new Object();
    public final Set<CameraInternal> releasingCameras = new HashSet<>();
    public CallbackToFutureAdapter.Completer<Void> deinitCompleter;
    public ListenableFuture<Void> deinitFuture;
}
