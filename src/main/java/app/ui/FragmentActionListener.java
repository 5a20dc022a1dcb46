package app.ui;

import android.content.DialogInterface;

/**
 * OK buttons of the SMS code screen's dialogs: kind 0 (the error dialog) only closes the dialog;
 * kind 1 (the maintenance dialog) also leaves the screen, since no code can be sent during
 * maintenance.
 */
public final class FragmentActionListener implements DialogInterface.OnClickListener {
    public final SmsVerificationFragment fragment;
    public final int kind;

    public FragmentActionListener(SmsVerificationFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        if (kind == 1) {
            fragment.requireActivity().finish();
        }
    }
}
