package androidx.camera.core.impl.utils.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's Futures helpers on the device's camera futures: passes the outcome of
 * one future to a completer.
 */
public final class Futures {
    private Futures() {
    }

    /**
     * Once input completes, its value, failure or cancellation goes to completer (on executor).
     * With propagateCancellation, cancelling the completer's future cancels input as well.
     */
    public static <V> void propagate(boolean propagateCancellation, ListenableFuture<V> input, CallbackToFutureAdapter.Completer<V> completer, Executor executor) {
        input.addListener(() -> {
            try {
                completer.set(input.get());
            } catch (CancellationException e) {
                completer.setCancelled();
            } catch (ExecutionException e) {
                completer.setException(e.getCause());
            } catch (InterruptedException e) {
                completer.setException(e);
            }
        }, executor);
        if (propagateCancellation) {
            completer.addCancellationListener(() -> input.cancel(true), executor);
        }
    }
}
