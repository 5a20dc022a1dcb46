/*
 * Holds a single callable whose kind field picks its behaviour. Kind 0 fills a dialog builder for
 * the charge-timeout message with an OK button and a help button, each wired to a
 * DialogClickListener2 over the same holder. Other kinds take a View and pass the click to
 * onButtonClick.
 */
package app.ui;

import kotlin.Unit;

import android.view.View;

import com.tortazo.vpoint.R;

public final class ChargeTimeoutDialog extends FunctionBase implements Transformer5 {
    public final int kind;
    public final ButtonHolder activity;

    public ChargeTimeoutDialog(ButtonHolder activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;

    }

    @Override
    public final Object invoke(Object obj) {
        Unit UV = Unit.INSTANCE;
        // The argument's type depends on kind: an AlertDialogBuilder for 0 and a View otherwise; a
        // mismatch fails the cast.
        switch(this.kind) {
            case 0: {
                AlertDialogBuilder alertDialogBuilder = (AlertDialogBuilder) obj;
                Intrinsics.checkNotNullParameter(alertDialogBuilder, "$this$showAlertDialog");
                ButtonHolder ButtonHolder = this.activity;
                alertDialogBuilder.params.title = ButtonHolder.getString(R.string.charge_timeout_dialog_title);
                alertDialogBuilder.params.message = ButtonHolder.getString(R.string.charge_timeout_dialog_message);
                alertDialogBuilder.setPositiveButton(ButtonHolder.getString(R.string.generic_dialog_ok), new DialogClickListener2(ButtonHolder, 0));
                alertDialogBuilder.setNeutralButton(ButtonHolder.getString(R.string.charge_timeout_dialog_help_button), new DialogClickListener2(ButtonHolder, 1));
                return alertDialogBuilder;
            }
            case 1: {
                onButtonClick((View) obj);
                return UV;
            }
            default: {
                onButtonClick((View) obj);
                return UV;
            }
        }
    }

    /**
     * Kind 1 reports a help click to the holder's view model; every other kind, including 0 if
     * called directly, calls onOkClicked.
     */
    public final void onButtonClick(View buttonView) {
        switch(this.kind) {
            case 1:{
                Intrinsics.checkNotNullParameter(buttonView, "it");
                ButtonHolder ButtonHolder = this.activity;
                ButtonHolder.getViewModel().onHelpClicked();
                return;
            }
            default:{
                Intrinsics.checkNotNullParameter(buttonView, "it");
                this.activity.onOkClicked();
            }
        }
    }
}
