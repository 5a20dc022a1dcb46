/*
 * Implements the platform back-invoked callback for several screens, using kind to choose which
 * target type and which of its methods receives the back event.
 */
package app.ui;

import android.window.OnBackInvokedCallback;

public final class BackCallbackDispatcher implements OnBackInvokedCallback {
    public final int kind;
    public final Object target;

    public BackCallbackDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onBackInvoked() {
        // Any kind other than 0 or 1 falls to the default branch, and target must match the cast
        // for its kind, or a ClassCastException is thrown.
        switch (this.kind) {
            case 0:
                ((BaseActivity) this.target).navigateBack();
                return;
            case 1:
                ((EkycUserInfoInputFragment) this.target).handleBack();
                return;
            default:
                ((BaseActivity) this.target).handleBack();
                return;
        }
    }
}
