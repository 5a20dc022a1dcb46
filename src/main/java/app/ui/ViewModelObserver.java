/*
 * Reacts to values delivered for one NotificationDetailFragment, with kind, fixed at construction,
 * choosing the branch of onResult. Kinds 0 to 4 have their own branches, and any other kind takes
 * the last one. Each branch casts the value to the type it expects, so a value of another type
 * throws ClassCastException. Before using the fragment's viewModel, binding or sharedViewModel, a
 * branch checks it for null. A null field makes the branch call
 * RuntimeChecks.throwUninitializedPropertyAccessException with the field's name, followed by throw
 * null.
 */
package app.ui;

import kotlin.Unit;

import com.tortazo.vpoint.service.data.remote.app.response.NotificationPushListResponse;

public final class ViewModelObserver implements ResultCallback6 {
    public final int kind;
    public final NotificationDetailFragment owner;

    public ViewModelObserver(NotificationDetailFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onResult(Object value) {
        NotificationDetailFragment fragment = owner;
        switch (kind) {
            case 0:
                NotificationPushListResponse response = (NotificationPushListResponse) value;
                RuntimeChecks.checkNotNullParameter(fragment, "");
                if (fragment.viewModel == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Reloads notificationItem from the fragment's notificationId and
                // notificationSource, then rebinds the view.
                fragment.notificationItem = NotificationViewModel.findNotification(fragment.notificationId, fragment.notificationSource);
                fragment.bindNotification();
                return;
            case 1:
                Integer isLoading = (Integer) value;
                RuntimeChecks.checkNotNullParameter(fragment, "");
                RuntimeChecks.checkNotNullExpressionValue(isLoading, "");
                // Only a count of 0 or less restores the view behind loadingOverlay. A count of 0
                // restores it, a count of 2 leaves it, and a null overlay is skipped.
                if (isLoading.intValue() <= 0) {
                    ViewSwapper viewSwapper = fragment.loadingOverlay;
                    if (viewSwapper != null) {
                        viewSwapper.restoreView();
                    }
                }
                return;
            case 2:
                String prefecture = (String) value;
                RuntimeChecks.checkNotNullParameter(fragment, "");
                TransactionDetailBinding addressFormBinding = fragment.binding;
                if (addressFormBinding == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Visibility 0 is View.VISIBLE; the badge is shown before the message is set from
                // the value.
                addressFormBinding.dateBadge.setVisibility(0);
                TransactionDetailBinding addressFormBinding2 = fragment.binding;
                if (addressFormBinding2 == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                addressFormBinding2.errorMessage.setText(prefecture);
                return;
            case 3:
                Boolean isNetworkError = (Boolean) value;
                RuntimeChecks.checkNotNullParameter(fragment, "");
                RuntimeChecks.checkNotNullExpressionValue(isNetworkError, "isNetworkError");
                // false changes nothing; true shows the error only when the view model has a
                // non-empty errorTitle or errorText.
                if (isNetworkError) {
                    AuthViewModel viewModel2 = fragment.viewModel;
                    if (viewModel2 == null) {
                        RuntimeChecks.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    if (viewModel2.errorTitle.length() <= 0) {
                        AuthViewModel viewModel3 = fragment.viewModel;
                        if (viewModel3 == null) {
                            RuntimeChecks.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        if (viewModel3.errorText.length() <= 0) {
                            return;
                        }
                    }
                    // The message shown is always errorText. When only errorTitle is non-empty,
                    // the badge appears with an empty message.
                    TransactionDetailBinding addressFormBinding3 = fragment.binding;
                    if (addressFormBinding3 == null) {
                        RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    addressFormBinding3.dateBadge.setVisibility(0);
                    TransactionDetailBinding addressFormBinding4 = fragment.binding;
                    if (addressFormBinding4 == null) {
                        RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AuthViewModel viewModel4 = fragment.viewModel;
                    if (viewModel4 == null) {
                        RuntimeChecks.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    String errorText = viewModel4.errorText;
                    addressFormBinding4.errorMessage.setText(errorText);
                }
                return;
            case 4:
                Boolean value2 = (Boolean) value;
                RuntimeChecks.checkNotNullParameter(fragment, "");
                SharedViewModel sharedViewModel = fragment.sharedViewModel;
                if (sharedViewModel == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("sharedViewModel");
                    throw null;
                }
                // The tab index is reset to 0 whatever the Boolean holds.
                sharedViewModel.selectedTabIndex = 0;
                return;
            default:
                Unit it = (Unit) value;
                RuntimeChecks.checkNotNullParameter(fragment, "");
                ((Navigator) fragment.host).runDelayed();
                return;
        }
    }
}
