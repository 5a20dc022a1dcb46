package app.ui;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Wraps a platform AccessibilityNodeInfo for the accessibility delegates; info and nodeInfo are
 * the same wrapped node.
 */
public final class AccessibilityNodeHolder {
    public final AccessibilityNodeInfo info;
    public final AccessibilityNodeInfo nodeInfo;

    public AccessibilityNodeHolder(AccessibilityNodeInfo info) {
        this.info = info;
        this.nodeInfo = info;
    }

    /** Sets the hint text of the node (API 26 and up); null clears it. */
    public void setHintText(CharSequence hintText) {
        if (Build.VERSION.SDK_INT >= 26) {
            nodeInfo.setHintText(hintText);
        }
    }

    /** Offers action on the node. */
    public void addAction(AccessibilityNodeInfo.AccessibilityAction action) {
        nodeInfo.addAction(action);
    }
}
