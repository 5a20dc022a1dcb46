/*
 * Routes accessibility callbacks for a GridAdapter view to that view's helper. Each override first
 * runs the base or wrapped platform handling, then stops if hostView reports itself disabled or
 * has no helper. Otherwise event population, node-info setup and action handling go to the helper,
 * the latter two addressed by the row and column indices of the helper's owner.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

public final class CustomViewAccessibilityDelegate extends AccessibilityDelegateWrapper3 {

    public final GridAdapter hostView;
    public final AccessibilityDelegateWrapper2 accessibilityHelper2;

    public CustomViewAccessibilityDelegate(GridAdapter hostView) {
        this.hostView = hostView;
        this.accessibilityHelper2 =
                new AccessibilityDelegateWrapper2(this);
    }

    @Override
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);

        // This checks the incoming host's type but hostView's disabled state, so an event for
        // another view type, or any event while hostView is disabled, gets only the base
        // initialisation.
        if (!(host instanceof GridAdapter)
                || hostView.isDisabled()) {
            return;
        }
        GridAdapter view = (GridAdapter) host;
        if (view.helper != null) {
            view.helper.onPopulateAccessibilityEvent(event);
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeHolder info) {
        AccessibilityNodeInfo nodeInfo = info.nodeInfo;
        // goes straight to the wrapped platform delegate
        super.delegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);

        if (hostView.isDisabled()) {
            return;
        }

        if (hostView.helper == null) {
            return;
        }
        GridAdapter owner = hostView.helper.owner;
        hostView.helper.onInitializeNodeInfo(owner.rowIndex,
                owner.columnIndex, info);
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        // An action the base delegate already handled returns true here and never reaches the grid
        // helper.
        if (super.performAccessibilityAction(host, action, args)) {
            return true;
        }

        if (hostView.isDisabled()) {
            return false;
        }

        if (hostView.helper == null) {
            return false;
        }
        GridAdapter owner = hostView.helper.owner;
        return hostView.helper.performAction(owner.rowIndex,
                owner.columnIndex, action, args);
    }

}
