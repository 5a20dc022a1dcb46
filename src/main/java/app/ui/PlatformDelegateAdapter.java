package app.ui;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;

/**
 * A framework accessibility delegate standing for an AccessibilityDelegateCompat (core's
 * AccessibilityDelegateAdapter): wrapper is the delegate it stands for.
 */
public final class PlatformDelegateAdapter extends View.AccessibilityDelegate {
    public final AccessibilityDelegateCompat wrapper;

    public PlatformDelegateAdapter(AccessibilityDelegateCompat wrapper) {
        this.wrapper = wrapper;
    }
}
