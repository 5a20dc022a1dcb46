/*
 * Implements ResultCallback5 with an onResult that throws NullPointerException on every call,
 * whatever the owner or event.
 */
package app.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public class StubCallback implements ResultCallback5 {

    @Override
    public final void onResult(LifecycleOwner owner, Lifecycle.Event event) {
        throw null;
    }
}
