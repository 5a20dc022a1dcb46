package app.ui;

import android.view.View;

/**
 * Watches the soft keyboard for JpkiConfirmFragment (API 33 and above, where the editor action
 * no longer clears the focus): when the keyboard closes, the focused input of the fragment's view
 * loses its focus.
 */
public final class KeyboardHeightListener {
    public final JpkiConfirmFragment fragment;
    public final View view;
    public boolean keyboardShown;

    public KeyboardHeightListener(JpkiConfirmFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    /** The keyboard counts as shown when it covers at least 15% of the root view. */
    public final void onKeyboardHeightChanged(int keyboardHeight, int rootHeight) {
        boolean shown = keyboardHeight >= rootHeight * 0.15d;
        if (keyboardShown && !shown && fragment.isAdded()) {
            View focused = view.findFocus();
            if (focused != null) {
                focused.clearFocus();
            }
        }
        keyboardShown = shown;
    }
}
