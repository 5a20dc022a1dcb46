/*
 * A platform View.AccessibilityDelegate that forwards each callback it overrides to the
 * AccessibilityDelegateWrapper3 held in compat, and returns that object's result wherever the
 * platform method has one. Two callbacks convert between platform and wrapper types: node info is
 * wrapped in an AccessibilityNodeHolder on the way in, and the node provider is unwrapped from an
 * AccessibilityHost on the way out. The adapter keeps no state besides compat, so its behavior is
 * whatever compat does.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

/** The platform accessibility delegate that hands every callback to an AccessibilityDelegateWrapper3. */
public final class DelegateAdapter extends View.AccessibilityDelegate {
    public final AccessibilityDelegateWrapper3 compat;

    public DelegateAdapter(AccessibilityDelegateWrapper3 compat) {
        this.compat = compat;
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        return compat.dispatchPopulateAccessibilityEvent(host, event);
    }

    @Override
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        compat.onInitializeAccessibilityEvent(host, event);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        // A new AccessibilityNodeHolder is made around info on every call, so compat sees the
        // platform node only through that holder.
        compat.onInitializeAccessibilityNodeInfo(host, new AccessibilityNodeHolder(info));
    }

    @Override
    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        compat.onPopulateAccessibilityEvent(host, event);
    }

    @Override
    public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        return compat.onRequestSendAccessibilityEvent(host, child, event);
    }

    @Override
    public void sendAccessibilityEvent(View host, int eventType) {
        compat.sendAccessibilityEvent(host, eventType);
    }

    @Override
    public void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
        compat.sendAccessibilityEventUnchecked(host, event);
    }

    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider(View host) {
        AccessibilityHost provider = compat.getAccessibilityNodeProvider(host);
        // A null AccessibilityHost gives null, and the view then uses its own node handling;
        // otherwise the held value must be an AccessibilityNodeProvider or the cast throws
        // ClassCastException.
        return provider == null ? null : (AccessibilityNodeProvider) provider.value;
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        return compat.performAccessibilityAction(host, action, args);
    }
}
