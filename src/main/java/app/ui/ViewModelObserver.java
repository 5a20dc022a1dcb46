package app.ui;

import kotlin.Unit;

import app.ui.KotlinChecks;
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
                KotlinChecks.checkParameterNotNull(fragment, "");
                if (fragment.viewModel == null) {
                    KotlinChecks.throwUninitializedPropertyAccess("viewModel");
                    throw null;
                }
                fragment.notificationItem = NotificationViewModel.findNotification(fragment.notificationId, fragment.notificationSource);
                fragment.bindNotification();
                return;
            case 1:
                Integer isLoading = (Integer) value;
                KotlinChecks.checkParameterNotNull(fragment, "");
                KotlinChecks.checkExpressionValueNotNull(isLoading, "");
                if (isLoading.intValue() <= 0) {
                    ViewSwapper viewSwapper = fragment.loadingOverlay;
                    if (viewSwapper != null) {
                        viewSwapper.restoreView();
                    }
                }
                return;
            case 2:
                String prefecture = (String) value;
                KotlinChecks.checkParameterNotNull(fragment, "");
                TransactionDetailBinding addressFormBinding = fragment.binding;
                if (addressFormBinding == null) {
                    KotlinChecks.throwUninitializedPropertyAccess("binding");
                    throw null;
                }
                addressFormBinding.dateBadge.setVisibility(0);
                TransactionDetailBinding addressFormBinding2 = fragment.binding;
                if (addressFormBinding2 == null) {
                    KotlinChecks.throwUninitializedPropertyAccess("binding");
                    throw null;
                }
                addressFormBinding2.errorMessage.setText(prefecture);
                return;
            case 3:
                Boolean isNetworkError = (Boolean) value;
                KotlinChecks.checkParameterNotNull(fragment, "");
                KotlinChecks.checkExpressionValueNotNull(isNetworkError, "isNetworkError");
                if (isNetworkError) {
                    AuthViewModel viewModel2 = fragment.viewModel;
                    if (viewModel2 == null) {
                        KotlinChecks.throwUninitializedPropertyAccess("viewModel");
                        throw null;
                    }
                    if (viewModel2.errorTitle.length() <= 0) {
                        AuthViewModel viewModel3 = fragment.viewModel;
                        if (viewModel3 == null) {
                            KotlinChecks.throwUninitializedPropertyAccess("viewModel");
                            throw null;
                        }
                        if (viewModel3.errorText.length() <= 0) {
                            return;
                        }
                    }
                    TransactionDetailBinding addressFormBinding3 = fragment.binding;
                    if (addressFormBinding3 == null) {
                        KotlinChecks.throwUninitializedPropertyAccess("binding");
                        throw null;
                    }
                    addressFormBinding3.dateBadge.setVisibility(0);
                    TransactionDetailBinding addressFormBinding4 = fragment.binding;
                    if (addressFormBinding4 == null) {
                        KotlinChecks.throwUninitializedPropertyAccess("binding");
                        throw null;
                    }
                    AuthViewModel viewModel4 = fragment.viewModel;
                    if (viewModel4 == null) {
                        KotlinChecks.throwUninitializedPropertyAccess("viewModel");
                        throw null;
                    }
                    String errorText = viewModel4.errorText;
                    addressFormBinding4.errorMessage.setText(errorText);
                }
                return;
            case 4:
                Boolean value2 = (Boolean) value;
                KotlinChecks.checkParameterNotNull(fragment, "");
                SharedViewModel sharedViewModel = fragment.sharedViewModel;
                if (sharedViewModel == null) {
                    KotlinChecks.throwUninitializedPropertyAccess("sharedViewModel");
                    throw null;
                }
                sharedViewModel.selectedTabIndex = 0;
                return;
            default:
                Unit it = (Unit) value;
                KotlinChecks.checkParameterNotNull(fragment, "");
                ((Navigator) fragment.host).runDelayed();
                return;
        }
    }
}
