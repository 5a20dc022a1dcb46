package app.ui;

import app.ui.u480u4e4c;
import app.ui.u4e4due18;

public class LifecycleJobObserver implements ResultCallback5, Cancelable {
    public final u480u4e4c lifecycle;
    public RequestCanceller job;
    public final BackPressDispatcher jobStarter;
    public final PendingCall jobSet;

    public LifecycleJobObserver(BackPressDispatcher resultRegistry, u480u4e4c lifecycle, ResultWrapper jobSet) {
        this.jobStarter = resultRegistry;
        this.lifecycle = lifecycle;
        this.jobSet = jobSet;
        lifecycle.ξท(this);
    }

    @Override
    public final void cancel() {
        this.lifecycle.Йท(this);
        PendingCall pendingCall = this.jobSet;
        LifecycleJobObserver jobObserver = this;
        pendingCall.pendingJobs.remove(jobObserver);
        RequestCanceller job = this.job;
        if (job != null) {
            job.cancel();
            this.job = null;
        }
    }

    @Override
    public final void onResult(u4e4due18 lifecycleOwner, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_START) {
            this.job = this.jobStarter.addCancellable(this.jobSet);
            return;
        }
        if (event == LifecycleEvent.ON_STOP) {
            RequestCanceller job = this.job;
            if (job != null) {
                job.cancel();
                return;
            }
            return;
        }
        if (event == LifecycleEvent.ON_DESTROY) {
            cancel();
        }
    }
}
