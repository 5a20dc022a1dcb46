/*
 * Dialog button listener that sets the view model's statusEvent to true when clicked. Every kind
 * value and every button index takes the same path: a non-null check on the view model, then the
 * update.
 */
package app.ui;

import android.content.DialogInterface;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final AuthViewModel viewModel;

    public ConfirmClickListener(int kind, AuthViewModel objviewModel) {
        this.kind = kind;
        this.viewModel = objviewModel;
    }

    @Override
    public final void onClick(DialogInterface it, int which) {
        // kind only chooses a branch, and all three branches are identical.
        switch(kind) {
            case 0:
                AppUtils.checkNotNullParameter(viewModel, "$viewModel");
                viewModel.statusEvent.setValue(true);
                break;
            case 1:
                AppUtils.checkNotNullParameter(viewModel, "$viewModel");
                viewModel.statusEvent.setValue(true);
                break;
            default:
                AppUtils.checkNotNullParameter(viewModel, "$viewModel");
                viewModel.statusEvent.setValue(true);
                break;
        }
    }
}
