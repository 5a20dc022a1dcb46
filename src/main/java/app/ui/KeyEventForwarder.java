package app.ui;

import android.view.KeyEvent;

import androidx.core.view.KeyEventDispatcher;

/**
 * Hands key dispatch to the dialog's dispatchKeyEvent and returns its result.
 */
public final class KeyEventForwarder implements KeyEventDispatcher.Component {
    public final InfoDialog target;

    public KeyEventForwarder(InfoDialog dialog) {
        this.target = dialog;
    }

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        return this.target.dispatchKeyEvent(keyEvent);
    }
}
