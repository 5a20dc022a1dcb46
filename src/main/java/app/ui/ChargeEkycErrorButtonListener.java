package app.ui;

import android.content.DialogInterface;

/**
 * The buttons of the identity-verification error dialog ErrorDialogSetup builds for
 * ChargeEkycFragment: kind 0 ("other method") starts identity verification the way the
 * identification-only button does; the other kinds ("back to home") close the dialog.
 */
public final class ChargeEkycErrorButtonListener implements DialogInterface.OnClickListener {
    public final ChargeEkycFragment fragment;
    public final int kind;

    public ChargeEkycErrorButtonListener(ChargeEkycFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (this.kind == 0 && this.fragment.getView() != null) {
            new ErrorDialogSetup(this.fragment, 3).onClick(this.fragment.requireView());
        }
    }
}
