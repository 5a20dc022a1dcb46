package app.ui;

import androidx.lifecycle.Lifecycle;

/**
 * A lifecycle whose state others read as the app's LifecycleState.
 */
public abstract class TrackedLifecycle extends Lifecycle {
    public LifecycleState state = LifecycleState.INITIALIZED;
}
