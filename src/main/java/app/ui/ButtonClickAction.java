/*
 * Handles clicks for an AutoChargeSpecifyDateFragment by opening one of two child dialogs, each
 * seeded with what the fragment currently shows. invoke casts its argument to a View and delegates
 * to handleClick in every mode. handleClick then picks the dialog: mode 0 opens a date picker with
 * the shown date, and any other mode opens AmountInputDialog with the shown charge amount.
 */
package app.ui;

import kotlin.Unit;

import android.os.Bundle;
import android.view.View;

import com.tortazo.vpoint.R;

public final class ButtonClickAction extends FunctionBase implements Transformer5 {
    public final int mode;
    public final AutoChargeSpecifyDateFragment fragment;

    public ButtonClickAction(AutoChargeSpecifyDateFragment autoChargeSpecifyDateFragment, int i) {
        super(1);
        this.mode = i;
        this.fragment = autoChargeSpecifyDateFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        final Unit unitValue = Unit.INSTANCE;

        // Both branches do the same thing. The mode only matters inside handleClick.
        switch (this.mode) {
            case 0:
                handleClick((View) obj);
                return unitValue;
            default:
                handleClick((View) obj);
                return unitValue;
        }
    }

    public final void handleClick(View view) {
        int mode = this.mode;
        final AutoChargeSpecifyDateFragment owner = this.fragment;

        switch (mode) {
            case 0: {
                Checks.checkParameter(view, "it");
                ChargeAmountBinding calendarBinding2 = owner.binding;
                if (calendarBinding2 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                String dateText = calendarBinding2.tvSpecifyDate.getText().toString();
                final DateSelectedCallback dateSelectedCallback = new DateSelectedCallback(owner);

                Checks.checkParameter(dateText, "curDate");

                DatePickerDialogFragment datePickerDialogFragment = new DatePickerDialogFragment(dateText, dateSelectedCallback);
                datePickerDialogFragment.setArguments(new Bundle());
                // Showing the dialog through the child fragment manager ties it to the owner
                // fragment rather than to the activity. The class's simple name serves as the tag.
                androidx.fragment.app.FragmentManager fragmentManager = owner.getChildFragmentManager();
                Checks.checkExpression(fragmentManager, "childFragmentManager");
                datePickerDialogFragment.show(fragmentManager, DatePickerDialogFragment.class.getSimpleName());
                return;
            }
            default: {
                Checks.checkParameter(view, "it");
                ChargeAmountBinding calendarBinding = owner.binding;
                if (calendarBinding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                String s = calendarBinding.tvChargeAmount.getText().toString();
                // Mode 1 makes AmountInputDialog.confirm take its default branch. That branch
                // casts the owner to AutoChargeSpecifyDateFragment and writes to tvChargeAmount,
                // which matches the owner passed here.
                final AmountCallback amountCallback = new AmountCallback(owner, 1);

                Checks.checkParameter(s, "curSettingMoney");

                AmountInputDialog d = new AmountInputDialog(R.string.auto_charge_setting_below_charge_title, s, amountCallback);
                d.setArguments(new Bundle());
                androidx.fragment.app.FragmentManager fragmentManager = owner.getChildFragmentManager();
                Checks.checkExpression(fragmentManager, "childFragmentManager");
                d.show(fragmentManager, AmountInputDialog.class.getSimpleName());
                return;
            }
        }
    }
}
