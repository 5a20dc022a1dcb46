package app.ui;

import android.view.KeyEvent;

/**
 * Hands key dispatch to the dialog's superDispatchKeyEvent and returns its result.
 */
public final class KeyEventForwarder implements KeyDispatchComponent {
    public final InfoDialog target;

    public KeyEventForwarder(InfoDialog dialog) {
        this.target = dialog;
    }

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        return this.target.superDispatchKeyEvent(keyEvent);
    }
}
