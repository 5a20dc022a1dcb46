/*
 * Removes a key from an ActivityResultRegistry once its lifecycle owner is destroyed: the
 * constructor fixes the registry and key, and onResult unregisters that key on ON_DESTROY.
 */
package app.ui;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

public class DestroyObserver implements ResultCallback5 {
    public final ActivityResultRegistry target;
    public final String key;

    @Override
    public final void onResult(LifecycleOwner lifecycleOwner, Lifecycle.Event lifecycleEvent) {

        // Every other lifecycle event is ignored, so the key stays registered until destruction.
        if (Lifecycle.Event.ON_DESTROY.equals(lifecycleEvent)) {
            this.target.unregister(this.key);
        }
    }


    public DestroyObserver(ActivityResultRegistry target, String key) {
        this.target = target;
        this.key = key;
    }
}
