/*
 * Lifecycle observer that, when its owner is destroyed, removes its runnable from the handler so
 * it does not run afterwards.
 */
package app.ui;

import android.os.Handler;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public class LifecycleHandlerCleaner implements ResultCallback5 {

    public final Handler handler;
    public final Runnable runnable;

    public LifecycleHandlerCleaner(Handler handler, RunnableTask runnable) {
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override
    public final void onResult(LifecycleOwner source, Lifecycle.Event event) {
        boolean isDestroyed = event == Lifecycle.Event.ON_DESTROY;
        if (isDestroyed) {
            this.handler.removeCallbacks(this.runnable);
            // Detaches itself so no later lifecycle events reach it.
            source.getLifecycle().removeObserver(this);
        }
    }
}
