package app.ui;

import androidx.activity.OnBackPressedCallback;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A back-press callback (androidx OnBackPressedCallback) as the app's copy of the back-press
 * dispatcher sees it: the enabled flag it was created with and the cancellers that undo its
 * registrations (one per dispatcher registration and lifecycle observer).
 */
public abstract class PendingCall extends OnBackPressedCallback {
    public boolean enabled;
    public final CopyOnWriteArrayList<Cancelable> cancellers = new CopyOnWriteArrayList<>();

    public PendingCall(boolean enabled) {
        super(enabled);
        this.enabled = enabled;
    }
}
