package app.ui;

import androidx.customview.view.AbsSavedState;

/**
 * Adds nothing to AbsSavedState: a state with no super state, like AbsSavedState.EMPTY_STATE.
 */
public final class DefaultFragment extends AbsSavedState {

    public DefaultFragment() {
        // The served base keeps no super state when handed EMPTY_STATE.
        super(AbsSavedState.EMPTY_STATE);
    }
}
