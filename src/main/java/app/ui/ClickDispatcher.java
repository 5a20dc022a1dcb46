package app.ui;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import android.view.View;

/**
 * Click listener shared by several views of one owner. The type selects the action, and any type
 * above 6 increases the quantity.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int type;
    public final ViewModelType owner;

    public ClickDispatcher(ViewModelType owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        ViewModelType owner = this.owner;
        switch (this.type) {
            case 0:
                owner.closeSheet();
                return;
            case 1:
                owner.closeSheet();
                return;
            case 2:
                // Amounts are passed as comma-grouped display strings, not numbers.
                owner.selectAmount("1,000");
                return;
            case 3:
                owner.selectAmount("5,000");
                return;
            case 4:
                owner.selectAmount("10,000");
                return;
            case 5: {
                BottomSheetBehavior bottomSheetBehavior = owner.bottomSheetBehavior;
                if (bottomSheetBehavior == null) {
                    AppUtils.throwUninitialized("bottomSheetBehavior");
                    throw null;
                }
                // Toggle between expanded (3) and collapsed (4)
                bottomSheetBehavior.setState(bottomSheetBehavior.getState() == 3 ? 4 : 3);
                return;
            }
            case 6:
                // Type 6 decreases the quantity by one step. The default case increases it by the
                // same step.
                owner.changeQuantity(-owner.step);
                return;
            default:
                owner.changeQuantity(owner.step);
                return;
        }
    }
}
