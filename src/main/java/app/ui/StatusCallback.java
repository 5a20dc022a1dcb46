/*
 * Lifecycle callback that turns its FragmentMaxLifecycleEnforcer off on any event, ignoring both
 * the source and the event.
 */
package app.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public class StatusCallback implements ResultCallback5 {
    public final FragmentMaxLifecycleEnforcer owner;

    public StatusCallback(FragmentMaxLifecycleEnforcer owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(LifecycleOwner source, Lifecycle.Event event) {
        this.owner.setEnabled(false);
    }
}
