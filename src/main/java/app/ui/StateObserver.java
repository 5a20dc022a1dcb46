/*
 * Reacts to results posted for a NotificationListFragment, branching on kind: 0 a
 * NotificationPushListResponse, 1 an Integer count, 2 a String message, 3 a network-error Boolean,
 * and any other kind a Boolean that is not read. Branches 0 to 2 may stop the pull-to-refresh
 * indicator, and branches 0, 2 and 3 may call refreshList with null or a message. In branches 0 to
 * 3, reading fragment.binding or fragment.viewModel while it is null goes to
 * AppUtils.throwUninitialized with that field's name, so results should arrive only while those
 * fields are set.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import com.tortazo.vpoint.service.data.remote.app.response.NotificationPushListResponse;

// Observer shared by several LiveData of NotificationListFragment; kind selects which one it handles.
public final class StateObserver implements ResultCallback6 {
    public final int kind;
    public final NotificationListFragment fragment;

    public StateObserver(NotificationListFragment notificationListFragment, int kind) {
        this.kind = kind;
        this.fragment = notificationListFragment;
    }

    @Override
    public final void onResult(Object obj) {
        int kind = this.kind;
        NotificationListFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                NotificationPushListResponse notificationPushListResponse = (NotificationPushListResponse) obj;
                int responseIndex = NotificationListFragment.INITIAL_INDEX;
                AppUtils.requireParameter(fragment, "this$0");
                BaseItemBinding baseItemBinding = fragment.binding;
                if (baseItemBinding != null) {
                    // The indicator is stopped for any result, including null; only a non-null
                    // response goes on to show the container, spacer and selectedIcon (0 is
                    // View.VISIBLE) and calls refreshList(null).
                    baseItemBinding.listBinding.setRefreshing(false);
                    if (notificationPushListResponse != null) {
                        BaseItemBinding baseItemBinding2 = fragment.binding;
                        if (baseItemBinding2 != null) {
                            baseItemBinding2.container.setVisibility(0);
                            BaseItemBinding baseItemBinding3 = fragment.binding;
                            if (baseItemBinding3 != null) {
                                baseItemBinding3.spacer.setVisibility(0);
                                BaseItemBinding baseItemBinding4 = fragment.binding;
                                if (baseItemBinding4 != null) {
                                    baseItemBinding4.selectedIcon.setVisibility(0);
                                    fragment.refreshList(null);
                                    return;
                                }
                            }
                        }
                        // Reached when binding turns null between the repeated reads; each read of
                        // fragment.binding is checked separately.
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    }
                    return;
                }
                AppUtils.throwUninitialized("binding");
                throw null;
            case 1:
                Integer num = (Integer) obj;
                int countIndex = NotificationListFragment.INITIAL_INDEX;
                AppUtils.requireParameter(fragment, "this$0");
                AppUtils.requireValue(num, "it");
                // Only a zero or negative count stops the indicator; a positive count leaves it
                // running and changes nothing else.
                if (num.intValue() <= 0) {
                    BaseItemBinding baseItemBinding5 = fragment.binding;
                    if (baseItemBinding5 != null) {
                        baseItemBinding5.listBinding.setRefreshing(false);
                        return;
                    } else {
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    }
                }
                return;
            case 2:
                String str = (String) obj;
                int messageIndex = NotificationListFragment.INITIAL_INDEX;
                AppUtils.requireParameter(fragment, "this$0");
                BaseItemBinding baseItemBinding6 = fragment.binding;
                if (baseItemBinding6 != null) {
                    baseItemBinding6.listBinding.setRefreshing(false);
                    // The message goes straight to refreshList, so a null message makes the same
                    // call as branch 0.
                    fragment.refreshList(str);
                    return;
                } else {
                    AppUtils.throwUninitialized("binding");
                    throw null;
                }
            case 3:
                Boolean bool = (Boolean) obj;
                int networkErrorIndex = NotificationListFragment.INITIAL_INDEX;
                AppUtils.requireParameter(fragment, "this$0");
                AppUtils.requireValue(bool, "isNetworkError");
                // False means no network error, and the branch returns without touching the UI.
                if (bool.booleanValue()) {
                    AuthViewModel authViewModel = fragment.viewModel;
                    if (authViewModel != null) {
                        boolean hasTitle = false;
                        // A non-empty errorTitle or a non-empty errorText leads to
                        // refreshList(errorText); with both empty nothing happens. Example: a
                        // non-empty title with an empty text still calls refreshList with the
                        // empty text.
                        if (authViewModel.errorTitle.length() > 0) {
                            hasTitle = true;
                        }
                        if (!hasTitle) {
                            AuthViewModel authViewModel2 = fragment.viewModel;
                            if (authViewModel2 != null) {
                                if (!(authViewModel2.errorText.length() > 0)) {
                                    return;
                                }
                            } else {
                                AppUtils.throwUninitialized("viewModel");
                                throw null;
                            }
                        }
                        AuthViewModel authViewModel3 = fragment.viewModel;
                        if (authViewModel3 != null) {
                            fragment.refreshList(authViewModel3.errorText);
                            return;
                        } else {
                            AppUtils.throwUninitialized("viewModel");
                            throw null;
                        }
                    }
                    // Reached when viewModel was already null at the first check.
                    AppUtils.throwUninitialized("viewModel");
                    throw null;
                }
                return;
            default:
                Boolean bool2 = (Boolean) obj;
                int tabIndex = NotificationListFragment.INITIAL_INDEX;
                AppUtils.requireParameter(fragment, "this$0");
                // The Boolean is not read. Without an attached activity nothing happens; otherwise
                // the view model obtained through u3beu439 with a new AppSetup is cast to
                // AuthViewModel and its selectedTabIndex is reset to 0.
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    ((AuthViewModel) new u3beu439(activity, new AppSetup()).obtain(SharedViewModel.class)).selectedTabIndex = 0;
                    return;
                }
                return;
        }
    }
}
