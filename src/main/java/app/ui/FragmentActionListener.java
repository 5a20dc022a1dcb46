package app.ui;

import android.content.DialogInterface;

/**
 * OK button of the maintenance dialog shown on the SMS code screen (kind 1): closes the dialog and
 * leaves the screen, since no code can be sent during maintenance.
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
        fragment.requireActivity().finish();
    }
}
