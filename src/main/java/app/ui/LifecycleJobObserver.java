/*
 * Ties a cancellable job to a lifecycle by registering itself as an observer in its constructor.
 * On ON_START it asks the BackPressDispatcher to register the PendingCall and keeps the
 * RequestCanceller it gets back. ON_STOP cancels that job, and ON_DESTROY or an explicit cancel()
 * detaches the observer from the lifecycle and from the call's canceller list.
 */
package app.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public class LifecycleJobObserver implements ResultCallback5, Cancelable {
    public final Lifecycle lifecycle;
    /**
     * This is null before the first ON_START and after cancel(). ON_STOP cancels it but leaves the
     * reference in place, and the next ON_START replaces it.
     */
    public RequestCanceller job;
    public final BackPressDispatcher jobStarter;
    public final PendingCall jobSet;

    public LifecycleJobObserver(BackPressDispatcher resultRegistry, Lifecycle lifecycle, ResultWrapper jobSet) {
        this.jobStarter = resultRegistry;
        this.lifecycle = lifecycle;
        this.jobSet = jobSet;
        lifecycle.addObserver(this);
    }

    @Override
    public final void cancel() {
        this.lifecycle.removeObserver(this);
        PendingCall pendingCall = this.jobSet;
        LifecycleJobObserver jobObserver = this;
        pendingCall.cancellers.remove(jobObserver);
        RequestCanceller job = this.job;
        if (job != null) {
            job.cancel();
            this.job = null;
        }
    }

    @Override
    public final void onResult(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            this.job = this.jobStarter.addCancellable(this.jobSet);
            return;
        }
        // A stop only cancels the current job and stays observing, so a later ON_START can
        // register the call again.
        if (event == Lifecycle.Event.ON_STOP) {
            RequestCanceller job = this.job;
            if (job != null) {
                job.cancel();
                return;
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            cancel();
        }
    }
}
