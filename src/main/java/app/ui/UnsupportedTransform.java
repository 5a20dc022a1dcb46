package app.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * Every onResult call throws, so no event handed here is ever handled.
 */
public class UnsupportedTransform implements ResultCallback5 {

    @Override
    public final void onResult(LifecycleOwner owner, Lifecycle.Event event) {
        // Not supported: always fails with a NullPointerException.
        throw null;
    }
}
