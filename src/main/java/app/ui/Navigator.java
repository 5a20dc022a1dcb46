/*
 * When run, posts a DeferredAction for a notification fragment to the main thread's looper, to
 * fire 1500 ms later.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.impl.DeferredAction;

public final class Navigator implements DelayedRunnable {
    public final int caseId;
    public final Fragment fragment;

    public Navigator(Fragment fragmentBase, int i) {
        this.caseId = i;
        this.fragment = fragmentBase;
    }

    @Override // app.ui.DelayedRunnable
    public final void runDelayed() {
        // caseId 0 expects a NotificationDetailPagerFragment and any other value a
        // NotificationDialogFragment; a fragment of the other type fails at the cast with
        // ClassCastException.
        switch (this.caseId) {
            case 0:
                NotificationDetailPagerFragment detailFragment = (NotificationDetailPagerFragment) this.fragment;
                new Handler(Looper.getMainLooper()).postDelayed(new DeferredAction(detailFragment, 20), 1500L);
                break;
            default:
                NotificationDialogFragment dialogFragment = (NotificationDialogFragment) this.fragment;
                new Handler(Looper.getMainLooper()).postDelayed(new DeferredAction(dialogFragment, 21), 1500L);
                break;
        }
    }
}
