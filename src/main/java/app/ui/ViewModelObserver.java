package app.ui;

import kotlin.Unit;

import app.ui.u1d7u43f;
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
                u1d7u43f._҃(fragment, "");
                if (fragment.viewModel == null) {
                    u1d7u43f.ט("viewModel");
                    throw null;
                }
                fragment.notificationItem = NotificationViewModel.findNotification(fragment.notificationId, fragment.notificationSource);
                fragment.bindNotification();
                return;
            case 1:
                Integer isLoading = (Integer) value;
                u1d7u43f._҃(fragment, "");
                u1d7u43f._҅(isLoading, "");
                if (isLoading.intValue() <= 0) {
                    ViewSwapper viewSwapper = fragment.loadingOverlay;
                    if (viewSwapper != null) {
                        viewSwapper.restoreView();
                    }
                }
                return;
            case 2:
                String prefecture = (String) value;
                u1d7u43f._҃(fragment, "");
                TransactionDetailBinding addressFormBinding = fragment.binding;
                if (addressFormBinding == null) {
                    u1d7u43f.ט("binding");
                    throw null;
                }
                addressFormBinding.dateBadge.setVisibility(0);
                TransactionDetailBinding addressFormBinding2 = fragment.binding;
                if (addressFormBinding2 == null) {
                    u1d7u43f.ט("binding");
                    throw null;
                }
                addressFormBinding2.errorMessage.setText(prefecture);
                return;
            case 3:
                Boolean isNetworkError = (Boolean) value;
                u1d7u43f._҃(fragment, "");
                u1d7u43f._҅(isNetworkError, "isNetworkError");
                if (isNetworkError) {
                    AuthViewModel viewModel2 = fragment.viewModel;
                    if (viewModel2 == null) {
                        u1d7u43f.ט("viewModel");
                        throw null;
                    }
                    if (viewModel2.errorTitle.length() <= 0) {
                        AuthViewModel viewModel3 = fragment.viewModel;
                        if (viewModel3 == null) {
                            u1d7u43f.ט("viewModel");
                            throw null;
                        }
                        if (viewModel3.errorText.length() <= 0) {
                            return;
                        }
                    }
                    TransactionDetailBinding addressFormBinding3 = fragment.binding;
                    if (addressFormBinding3 == null) {
                        u1d7u43f.ט("binding");
                        throw null;
                    }
                    addressFormBinding3.dateBadge.setVisibility(0);
                    TransactionDetailBinding addressFormBinding4 = fragment.binding;
                    if (addressFormBinding4 == null) {
                        u1d7u43f.ט("binding");
                        throw null;
                    }
                    AuthViewModel viewModel4 = fragment.viewModel;
                    if (viewModel4 == null) {
                        u1d7u43f.ט("viewModel");
                        throw null;
                    }
                    String errorText = viewModel4.errorText;
                    addressFormBinding4.errorMessage.setText(errorText);
                }
                return;
            case 4:
                Boolean value2 = (Boolean) value;
                u1d7u43f._҃(fragment, "");
                SharedViewModel sharedViewModel = fragment.sharedViewModel;
                if (sharedViewModel == null) {
                    u1d7u43f.ט("sharedViewModel");
                    throw null;
                }
                sharedViewModel.selectedTabIndex = 0;
                return;
            default:
                Unit it = (Unit) value;
                u1d7u43f._҃(fragment, "");
                ((Navigator) fragment.host).runDelayed();
                return;
        }
    }
}
