package app.ui;

import kotlin.Unit;

import android.content.DialogInterface;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int which;
    public final HomeFragment host;

    public DialogButtonListener(HomeFragment homeFragment, int which) {
        this.which = which;
        this.host = homeFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int button) {
        int action = this.which;
        HomeFragment homeFragment = this.host;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(homeFragment, "");
                SharedViewModel sharedViewModel = homeFragment.viewModel;
                if (sharedViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                sharedViewModel.navigateToCharge();
                dialogInterface.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(homeFragment, "");
                SharedViewModel sharedViewModel2 = homeFragment.viewModel;
                if (sharedViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                sharedViewModel2.dialogPending = false;
                sharedViewModel2.paymentType.setValue(ChargeMethod2.CREDIT_CARD);
                SharedViewModel refreshedViewModel = homeFragment.viewModel;
                if (refreshedViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                refreshedViewModel.navigateToCharge();
                SharedViewModel eventViewModel = homeFragment.viewModel;
                if (eventViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Unit unitValue = Unit.INSTANCE;
                eventViewModel.events.post(unitValue);
                dialogInterface.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(homeFragment, "");
                SharedViewModel sharedViewModel3 = homeFragment.viewModel;
                if (sharedViewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                sharedViewModel3.dialogPending = false;
                dialogInterface.dismiss();
                return;
        }
    }
}
