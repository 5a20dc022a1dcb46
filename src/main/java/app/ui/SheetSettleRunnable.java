/*
 * Drives a bottom sheet settle one animation frame at a time. While the controller's adaptation
 * reports that settling continues, the runnable reposts itself for the next frame. Once settling
 * stops, or when there is no adaptation, it applies targetState.
 */
package app.ui;

import android.view.View;

import java.util.WeakHashMap;

public final class SheetSettleRunnable implements Runnable {
    public boolean posted;
    public final BottomSheetController controller;
    public final View view;
    /**
     * Not final, so the caller can change the state that will be applied once settling ends.
     */
    public int targetState;

    public SheetSettleRunnable(BottomSheetController controller, View bottomSheetView, int targetState) {
        this.controller = controller;
        this.view = bottomSheetView;
        this.targetState = targetState;
    }

    @Override
    public final void run() {
        BottomSheetController controller = this.controller;
        // Passing true to continueSettling advances the settle by one step. A true result means
        // the sheet is still moving.
        if (controller.adaptation != null && controller.adaptation.continueSettling(true)) {
            View view = this.view;
            WeakHashMap viewTags = ViewRegistry.viewMap;
            view.postOnAnimation(this);
        } else {
            controller.setState(this.targetState);
        }
        // Cleared on both paths, including right after reposting.
        this.posted = false;
    }
}
