package app.ui;

import android.content.DialogInterface;

/**
 * The buttons of the home screen's charge dialog shown while identity verification is not done
 * (ErrorDialogAction case 11, ordinal 1): kind 1 is the charge button, which switches the home
 * pager to the charge page; kind 2 is cancel, which only closes the dialog.
 */
public final class AntiStatusDialogListener implements DialogInterface.OnClickListener {
    public final HomeFragment fragment;
    public final int kind;

    public AntiStatusDialogListener(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (kind == 1) {
            SharedViewModel viewModel = fragment.viewModel;
            if (viewModel == null) {
                AppUtils.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            viewModel.navigateToCharge();
        }
        dialogInterface.dismiss();
    }
}
