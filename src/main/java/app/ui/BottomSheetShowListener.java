/*
 * Expands a bottom-sheet dialog fully as soon as it is shown, by finding the dialog's
 * design_bottom_sheet container and setting the state on its BottomSheetBehavior. The mode chosen
 * at construction picks a switch branch, but both branches run the same steps, so every mode value
 * gives the same result.
 */
package app.ui;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.tortazo.vpoint.R;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final int mode;

    public BottomSheetShowListener(int i) {
        this.mode = i;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.mode) {
            case 0:
                int i = ConditionDialog.DEFAULT_KIND;
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                // The cast assumes the shown dialog is a VpassBottomSheetDialog; any other dialog
                // type fails with ClassCastException before the sheet is touched.
                FrameLayout frameLayout = (FrameLayout) ((VpassBottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet);
                Intrinsics.checkNotNull(frameLayout);
                BottomSheetBehavior from = BottomSheetBehavior.from(frameLayout);
                Intrinsics.checkNotNullExpressionValue(from, "from(bottomSheet!!)");
                // State 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens at full height
                // rather than its peek height.
                from.setState(3);
                return;
            default:
                int i2 = BaseLoader.LOADER_ID;
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                FrameLayout frameLayout2 = (FrameLayout) ((VpassBottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet);
                Intrinsics.checkNotNull(frameLayout2);
                BottomSheetBehavior from2 = BottomSheetBehavior.from(frameLayout2);
                Intrinsics.checkNotNullExpressionValue(from2, "from(bottomSheet!!)");
                from2.setState(3);
                return;
        }
    }
}
