/*
 * Serves virtual accessibility nodes owned by an AccessibilityHost to the Android accessibility
 * framework. Node lookups and actions are handed to the host by virtual view id, and text search
 * returns nothing. Every override is final, so subclasses cannot change these paths.
 */
package app.ui;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public abstract class AccessibilityProviderBase extends AccessibilityNodeProvider {
    public final AccessibilityHost host;

    public AccessibilityProviderBase(AccessibilityHost accessibilityHost) {
        this.host = accessibilityHost;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        // A missing holder gives null, which the framework reads as no node for that id; otherwise
        // the holder's prebuilt info is returned as is.
        AccessibilityNodeHolder nodeHolder = this.host.getNodeHolder(virtualViewId);
        if (nodeHolder == null) {
            return null;
        }
        return nodeHolder.info;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final List findAccessibilityNodeInfosByText(String searched, int virtualViewId) {
        // Every text query gets null, so searching by text finds no virtual nodes through this
        // provider.
        return null;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return this.host.performAction(virtualViewId, action, arguments);
    }
}
