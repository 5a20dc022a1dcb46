/*
 * Routes each accessibility callback for a view to a per-view AccessibilityDelegateWrapper3 stored
 * in a weak map keyed by that view, and falls back to the superclass behavior when there is no
 * entry. Node-info initialization and action handling also check the hostView of the
 * CustomViewAccessibilityDelegate given at construction. The callback is notified, and the
 * per-view delegates get a say, only when that hostView has accessibility enabled and an
 * accessibilityCallback. The map holds its keys weakly, so an entry lasts only while its view is
 * otherwise reachable; after that, lookups miss.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import java.util.WeakHashMap;

public final class AccessibilityDelegateWrapper2 extends AccessibilityDelegateWrapper3 {
    /**
     * Owning delegate whose hostView decides whether node initialization and actions take the
     * per-view route. Method parameters named host are views and shadow this field, so it must be
     * read as this.host.
     */
    public final CustomViewAccessibilityDelegate host;
    /**
     * Raw map from View to AccessibilityDelegateWrapper3. Every lookup casts the value, so a value
     * of another type fails with ClassCastException on the next callback for that view.
     */
    public final WeakHashMap delegates = new WeakHashMap();

    public AccessibilityDelegateWrapper2(CustomViewAccessibilityDelegate host) {
        super();
        this.host = host;
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        // Every forwarding method follows this pattern: one lookup by the view, then the per-view
        // delegate if found, otherwise the superclass default.
        AccessibilityDelegateWrapper3 delegate = (AccessibilityDelegateWrapper3) this.delegates.get(host);
        return delegate != null ? delegate.dispatchPopulateAccessibilityEvent(host, event) : super.dispatchPopulateAccessibilityEvent(host, event);
    }

    @Override
    public final boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        AccessibilityDelegateWrapper3 delegate = (AccessibilityDelegateWrapper3) this.delegates.get(host);
        return delegate != null ? delegate.onRequestSendAccessibilityEvent(host, child, event) : super.onRequestSendAccessibilityEvent(host, child, event);
    }

    @Override
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        AccessibilityDelegateWrapper3 delegate = (AccessibilityDelegateWrapper3) this.delegates.get(host);
        if (delegate != null) {
            delegate.onInitializeAccessibilityEvent(host, event);
        } else {
            super.onInitializeAccessibilityEvent(host, event);
        }
    }

    @Override
    public final AccessibilityHost getAccessibilityNodeProvider(View host) {
        AccessibilityDelegateWrapper3 delegate = (AccessibilityDelegateWrapper3) this.delegates.get(host);
        return delegate != null ? delegate.getAccessibilityNodeProvider(host) : super.getAccessibilityNodeProvider(host);
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeHolder info) {
        boolean callbackNotified;
        CustomViewAccessibilityDelegate customViewAccessibilityDelegate = this.host;
        // Disabled accessibility or a missing callback skips the per-view delegate and goes
        // straight to the inherited delegate below.
        if (customViewAccessibilityDelegate.hostView.isAccessibilityDisabled() || customViewAccessibilityDelegate.hostView.accessibilityCallback == null) {
            callbackNotified = false;
        } else {
            customViewAccessibilityDelegate.hostView.accessibilityCallback.onNodeInitialized(host, info);
            callbackNotified = true;
        }
        if (callbackNotified) {
            AccessibilityDelegateWrapper3 delegate = (AccessibilityDelegateWrapper3) this.delegates.get(host);
            if (delegate != null) {
                delegate.onInitializeAccessibilityNodeInfo(host, info);
                return;
            } else {
                // Without a per-view entry, the inherited delegate field is called directly with
                // the unwrapped nodeInfo instead of going through the superclass method.
                this.delegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
                return;
            }
        }
        this.delegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
    }

    @Override
    public final void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        AccessibilityDelegateWrapper3 delegate = (AccessibilityDelegateWrapper3) this.delegates.get(host);
        if (delegate != null) {
            delegate.onPopulateAccessibilityEvent(host, event);
        } else {
            super.onPopulateAccessibilityEvent(host, event);
        }
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        CustomViewAccessibilityDelegate customViewAccessibilityDelegate = this.host;
        // Same gate as node initialization: the per-view delegates are bypassed and the superclass
        // alone decides.
        if (customViewAccessibilityDelegate.hostView.isAccessibilityDisabled() || customViewAccessibilityDelegate.hostView.accessibilityCallback == null) {
            return super.performAccessibilityAction(host, action, args);
        }
        AccessibilityDelegateWrapper3 delegate = (AccessibilityDelegateWrapper3) this.delegates.get(host);
        if (delegate != null) {
            // If a per-view delegate returns false, there is no fall-through to the superclass;
            // the method ends with false.
            if (delegate.performAccessibilityAction(host, action, args)) {
                return true;
            }
        } else if (super.performAccessibilityAction(host, action, args)) {
            return true;
        }
        RecyclerRecycler recycler = customViewAccessibilityDelegate.hostView.accessibilityCallback.owner.recycler;
        // Reached only when neither the per-view delegate nor the superclass handled the action.
        return false;
    }

    @Override
    public final void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
        AccessibilityDelegateWrapper3 delegate = (AccessibilityDelegateWrapper3) this.delegates.get(host);
        if (delegate != null) {
            delegate.sendAccessibilityEventUnchecked(host, event);
        } else {
            super.sendAccessibilityEventUnchecked(host, event);
        }
    }

    @Override
    public final void sendAccessibilityEvent(View host, int eventType) {
        AccessibilityDelegateWrapper3 delegate = (AccessibilityDelegateWrapper3) this.delegates.get(host);
        if (delegate != null) {
            delegate.sendAccessibilityEvent(host, eventType);
        } else {
            super.sendAccessibilityEvent(host, eventType);
        }
    }
}
