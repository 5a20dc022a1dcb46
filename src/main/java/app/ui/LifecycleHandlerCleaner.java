package app.ui;

import android.os.Handler;

public class LifecycleHandlerCleaner implements ResultCallback5 {

    public final Handler handler;
    public final Runnable runnable;

    public LifecycleHandlerCleaner(Handler handler, RunnableTask runnable) {
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override
    public final void onResult(LifecycleOwner source, LifecycleEvent event) {
        // On destroy, drops the pending runnable and this observer so neither outlives the owner.
        // Other events are ignored.
        boolean isDestroyed = event == LifecycleEvent.ON_DESTROY;
        if (isDestroyed) {
            this.handler.removeCallbacks(this.runnable);
            source.getLifecycle().removeObserver(this);
        }
    }
}
