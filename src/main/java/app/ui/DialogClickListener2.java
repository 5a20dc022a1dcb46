package app.ui;

import android.content.DialogInterface;

/**
 * The buttons of the credit card tab's charge timeout dialog (ChargeTimeoutDialog), by kind: 0 OK
 * hands the tab back to the user (ButtonHolder.onOkClicked), 1 help asks for the charge FAQ page.
 */
public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final ButtonHolder holder;
    public final int kind;

    public DialogClickListener2(ButtonHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.kind == 0) {
            holder.onOkClicked();
        } else {
            holder.getViewModel().onHelpClicked();
        }
    }
}
