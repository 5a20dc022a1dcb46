package app.ui;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * Holds a result parked for a key whose owner was not yet started, and delivers it, parsed by the
 * contract, once the owner reaches ON_START; then it stops observing.
 */
public final class PendingResultObserver implements ResultCallback5 {
    public final ResultCallback4 callback;
    public final ActivityResultContract contract;
    public final ActivityResult result;

    public PendingResultObserver(ResultCallback4 callback, ActivityResultContract contract, ActivityResult result) {
        this.callback = callback;
        this.contract = contract;
        this.result = result;
    }

    @Override
    public final void onResult(LifecycleOwner source, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_START.equals(event)) {
            source.getLifecycle().removeObserver(this);
            callback.onResult(contract.parseResult(result.resultCode, result.data));
        }
    }
}
