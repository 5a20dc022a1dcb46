package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.tortazo.vpoint.R;

/**
 * HomeActivity's observer of its view models' live values; kind says which value it watches:
 * 0 the tab to show, 4 the charge polling's end, 5 the charge overlay's message, 7 the charge's
 * completion, 9 the gift code charge screen (true opens it over home, false closes it), 12 the
 * charge method account loaded
 * (BaseViewModel.loadingState), 14 an error dialog's contents, 16 and 17 the view models' error
 * dialogs, 18 the end of a campaign fetch. Kinds whose value has no handler here change nothing.
 */
public final class HomeObserver implements Observer<Object> {
    public final HomeActivity activity;
    public final int kind;

    public HomeObserver(HomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                // The pager page to show (0 home, 1 campaign, 2 charge).
                if (value instanceof Integer) {
                    activity.getBinding().resourceBinding.setCurrentItem((Integer) value, true);
                }
                return;
            case 4:
                // Polling ended without a notification, or with an error.
                activity.showChargeResult();
                return;
            case 5:
                // The message under the charge animation; null clears nothing here.
                if (value != null) {
                    activity.getBinding().actionBinding.title.setText(value.toString());
                }
                return;
            case 7:
                if (Boolean.TRUE.equals(value)) {
                    activity.showChargeCompleteAnimation();
                }
                return;
            case 12:
                // The loaded card or bank account, or null when loading it failed. The false that
                // handleCardResult itself posts for a failure is not a result.
                if (value == null || value instanceof AccountModel) {
                    activity.handleCardResult((AccountModel) value);
                }
                return;
            case 9: {
                // The gift code charge screen (GiftChargeFragment) in its container over home:
                // showBalanceDialog(true) adds it once, showBalanceDialog(false) removes it.
                FragmentManager manager = activity.getSupportFragmentManager();
                Fragment shown = manager.findFragmentById(R.id.gift_charge_fragment_container);
                if (Boolean.TRUE.equals(value)) {
                    if (shown == null) {
                        manager.beginTransaction().add(R.id.gift_charge_fragment_container, new GiftChargeFragment()).commit();
                    }
                } else if (shown != null) {
                    manager.beginTransaction().remove(shown).commit();
                }
                return;
            }
            case 14:
                // Error dialogs the home fragments hand to the activity (FragmentEventHandler).
                if (value instanceof ErrorDialogContents) {
                    ErrorDialogContents contents = (ErrorDialogContents) value;
                    AppUtils.showDialog(activity, true, builder -> {
                        builder.params.title = contents.title;
                        builder.params.message = contents.message;
                        builder.setPositiveButton(contents.positiveButtonLabel, contents.positiveButtonClickListener);
                        return builder;
                    }, 3);
                }
                return;
            case 16:
                activity.showViewModelDialog(Boolean.TRUE.equals(value));
                return;
            case 17:
                activity.showChargeDialog(Boolean.TRUE.equals(value));
                return;
            case 18:
                // A campaign fetch ended: its loading no longer counts in the activity's progress.
                activity.viewModel.updateBadgeVisibility(false);
                return;
            default:
                return;
        }
    }
}
