/*
 * Handles clicks on one of two amount rows of AutoChargeBelowBalanceFragment, chosen by which. It
 * records in the fragment's label which setting is being edited, then opens the fragment's amount
 * dialog prefilled with that row's current text.
 */
package app.ui;

import kotlin.Unit;

import android.view.View;

import com.tortazo.vpoint.R;

public final class AutoChargeClickListener extends FunctionBase implements Transformer5 {

    public final int which;
    public final AutoChargeBelowBalanceFragment owner;

    public AutoChargeClickListener (AutoChargeBelowBalanceFragment owner, int which) {
        super(1);
        this.which = which;
        this.owner = owner;
    }
    /**
     * Both switch branches forward to onClick and return Unit, so which only makes a difference
     * inside onClick.
     */
    @Override
    public final Object invoke ( Object view) {
        Unit unitValue = Unit.INSTANCE;
        switch (this.which) {
            case 0:
                onClick((View) view);
                return unitValue;
            default:
                onClick((View) view);
                return unitValue;
        }
    }
    /**
     * which 0 edits the below-balance threshold, using firstIndicator's text and the below-balance
     * title; any other value edits the charge amount, using secondIndicator and the charge title.
     * The label is set before the dialog opens. If the fragment's binding is still null, an
     * uninitialized-property exception is thrown and no dialog opens.
     */
    public final void onClick(View view) {
        int i = this.which;
        AutoChargeBelowBalanceFragment fragment = this.owner;
        switch (i) {
            case 0:
            {
                Intrinsics.checkNotNullParameter(view, "it");
                fragment.label = "below_balance";
                ButtonRowBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String text = binding.firstIndicator.getText().toString();
                AutoChargeBelowBalanceFragment.showAmountDialog(fragment, (int) R.string.auto_charge_setting_below_balance_title, text);
                return;
            }
            default:
            {

                Intrinsics.checkNotNullParameter(view, "it");

                fragment.label = "charge_amount";
                ButtonRowBinding binding2 = fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String text2 = binding2.secondIndicator.getText().toString();
                AutoChargeBelowBalanceFragment.showAmountDialog(fragment, (int) R.string.auto_charge_setting_below_charge_title, text2);

            }

        }
    }

}
