/*
 * Finishes a step of a bottom sheet animation for its host, acting by kind.
 */
package app.ui;

import android.view.View;

import java.util.WeakHashMap;

public final class HideSheetListener extends AnimationStepListener {
    public final int kind;
    public final BottomSheetHost host;

    public HideSheetListener(BottomSheetHost host, int kind) {
        super();
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void run() {
        int k = this.kind;
        BottomSheetHost h = this.host;

        // Kind 0 hides the sheet completely. Any other kind only drops the animator reference and
        // asks the sheet for a new layout.
        if (k == 0) {
            // The translation is reset only when the host is marked translated and has a drag
            // view.
            if (h.isTranslated) {
                View d = h.dragView;
                if (d != null) {
                    d.setTranslationY(0.0F);
                    h.sheet.setTranslationY(0.0F);
                }
            }

            // 8 is View.GONE. The sheet also stops taking input.
            h.sheet.setVisibility(8);
            h.sheet.setInteractive(false);
            h.animator = null;
            ActionModeCallback2 cb = h.actionModeCallback;
            if (cb != null) {
                // The callback is told that the action mode has ended before both fields are
                // cleared, so this path notifies it once.
                cb.onActionModeDestroyed(h.actionMode);
                h.actionMode = null;
                h.actionModeCallback = null;
            }

            View insetsHolder = h.rootView;
            if (insetsHolder != null) {
                WeakHashMap h2 = ViewRegistry.tags;
                // Asks for window insets to be applied to the root view again now that the sheet
                // is gone.
                insetsHolder.requestApplyInsets();
            }

        } else {
            h.animator = null;
            h.sheet.requestLayout();
        }
    }
}
