package app.ui;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Accessibility of a navigation menu row's text: the node is checkable while the row's item is.
 */
public final class CheckableAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final NavigationMenuItemView row;

    public CheckableAccessibilityDelegate(NavigationMenuItemView row) {
        this.row = row;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setCheckable(this.row.checkable);
    }
}
