package androidx.camera.core.impl;

import android.util.Log;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for CameraX's DeferrableSurface, a camera output surface on the device: its
 * termination future completes through the completer kept under its lock, and the process-wide
 * counts of used and created surfaces are logged when debugging is on.
 */
public class DeferrableSurface {
    public static final boolean DEBUG = Log.isLoggable("DeferrableSurface", Log.DEBUG);
    public static final AtomicInteger USED_COUNT = new AtomicInteger(0);
    public static final AtomicInteger TOTAL_COUNT = new AtomicInteger(0);

    public final Object lock = new Object();
    public CallbackToFutureAdapter.Completer<Void> terminationCompleter;
    public final ListenableFuture<Void> terminationFuture = CallbackToFutureAdapter.getFuture(new MultiCallback(this, 1));

    /** Logs the surface counts with the given message. */
    public void printGlobalDebugCounts(int usedCount, int totalCount, String message) {
        Log.d("DeferrableSurface", message + "[total_surfaces=" + totalCount + ", used_surfaces=" + usedCount + "](" + this + "}");
    }
}
