/*
 * Handles clicks in AmountInputDialog, with the type fixed at construction choosing the action.
 * Types 0 and 1 confirm, 2 to 4 set preset amounts, and 5 toggles the bottom sheet. Type 6 lowers
 * the amount by amountStep, and any other type raises it.
 */
package app.ui;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
    public final int type;
    public final AmountInputDialog owner;

    public ClickDispatcher(AmountInputDialog owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        AmountInputDialog owner = this.owner;
        switch (this.type) {
            case 0:
                owner.confirm();
                return;
            case 1:
                owner.confirm();
                return;
            case 2:
                // Presets are passed as already-formatted text with thousands separators, not as
                // numbers.
                owner.setAmountText("1,000");
                return;
            case 3:
                owner.setAmountText("5,000");
                return;
            case 4:
                owner.setAmountText("10,000");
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
                // Type 6 negates the step, so both directions share adjustAmount.
                owner.adjustAmount(-owner.amountStep);
                return;
            default:
                owner.adjustAmount(owner.amountStep);
                return;
        }
    }
}
