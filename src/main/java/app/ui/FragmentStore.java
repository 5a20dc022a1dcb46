package app.ui;

import androidx.core.os.CancellationSignal;

/**
 * Cancels a queued change when its caller cancels: cancels the change's own signal and runs its
 * completion steps (which take it off the queue).
 */
public final class FragmentStore implements CancellationSignal.OnCancelListener {
    public final TransitionQueue queue;
    public final SubRequest request;
    public final CancellationSignal signal;

    public FragmentStore(TransitionQueue queue, SubRequest request, CancellationSignal signal) {
        this.queue = queue;
        this.request = request;
        this.signal = signal;
    }

    @Override
    public void onCancel() {
        signal.cancel();
        for (Runnable listener : request.listeners) {
            listener.run();
        }
    }
}
