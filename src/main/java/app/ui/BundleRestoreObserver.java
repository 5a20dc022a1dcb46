/*
 * Lifecycle observer tied to one key of a FragmentManager: when the lifecycle starts it hands any
 * bundle stored under that key in savedStates to the restorer, and on destroy it detaches itself
 * and frees the key.
 */
package app.ui;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public class BundleRestoreObserver implements ResultCallback5 {
    public final FragmentManager owner;
    public final String key;
    public final ResultCallback3 restorer;
    public final Lifecycle registry;

    public BundleRestoreObserver(FragmentManager fragmentManager, String str, ResultCallback3 resultCallback3, Lifecycle lifecycle) {
        this.owner = fragmentManager;
        this.key = str;
        this.restorer = resultCallback3;
        this.registry = lifecycle;
    }

    @Override
    public final void onResult(LifecycleOwner lifecycleOwner, Lifecycle.Event lifecycleEvent) {
        if (lifecycleEvent == Lifecycle.Event.ON_START) {
            Bundle bundle = (Bundle) this.owner.savedStates.get(this.key);
            if (bundle != null) {
                // The restorer runs before the entry is removed, so a later start finds nothing
                // and does not deliver the same bundle again.
                this.restorer.restore(bundle, this.key);
                this.owner.savedStates.remove(this.key);
            }
        }
        if (lifecycleEvent == Lifecycle.Event.ON_DESTROY) {
            // Unregistering here stops further callbacks, and clearing registeredKeys lets the key
            // be used again.
            this.registry.removeObserver(this);
            this.owner.registeredKeys.remove(this.key);
        }
    }
}
