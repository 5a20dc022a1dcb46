package app.ui;

import android.os.Bundle;

/**
 * A node provider over a platform AccessibilityNodeProvider (value). The base provides no virtual
 * nodes and performs no actions; providers that have them override getNodeHolder and performAction.
 */
public class AccessibilityHost {
    public final Object value;

    public AccessibilityHost(Object provider) {
        this.value = provider;
    }

    /** The node of the virtual view, or null when there is none. */
    public AccessibilityNodeHolder getNodeHolder(int virtualViewId) {
        return null;
    }

    /** Performs the action on the virtual view; false when it was not performed. */
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }
}
