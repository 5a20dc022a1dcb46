/*
 * Carries results and page-change events back into a HomeFragment: each instance holds the
 * fragment and an int kind, and each callback method switches on that kind to pick what to update.
 * The branches read the fragment's viewModel, binding, notificationViewModel and
 * campaignViewModel, and stop through AppUtils.throwUninitialized when the one they need is null,
 * so events must arrive only after the fragment has set those fields. Besides calling into the
 * view models and the fragment, branches write static flags such as HomeFragment.deepLinkHandled
 * and AuthViewModel.isCheckEnabled, which other code can see across instances.
 */
package app.ui;

import androidx.activity.result.ActivityResult;

import android.os.Bundle;

/**
 * One instance serves one callback, chosen by kind. onResult(Bundle, String) treats kind 4 specially and
 * sends every other kind to its default branch. onResult has branches for 0, 1, 2, 6, 7 and 8,
 * with a default for the rest, and onChanged ignores kind.
 */
public final class SettingsCallback implements ResultCallback4, PageChangeCallback, ResultCallback3 {
    // Selects which of the fragment's callbacks this instance handles.
    public final int kind;
    /**
     * Fragment that every branch reads and updates; the constructor stores it as given, and each
     * callback's checkParameterNotNull rejects a null one before any of its fields is read.
     */
    public final HomeFragment fragment;

    /**
     * The kind value is not validated, so a kind outside the listed cases falls to the default
     * branch of whichever method is called.
     */
    public SettingsCallback(HomeFragment homeFragment, int i) {
        this.kind = i;
        this.fragment = homeFragment;
    }

    /**
     * The requestKey must be non-null in both branches, while bundle is dereferenced only in the
     * default branch, where a null bundle throws NullPointerException.
     */
    @Override
    public final void onResult(Bundle bundle, String requestKey) {
        int currentKind = this.kind;
        HomeFragment homeFragment = this.fragment;
        switch (currentKind) {
            case 4:
                {
                    boolean sHomeShown = HomeFragment.sHomeShown;
                    AppUtils.checkParameterNotNull(homeFragment, "this$0");
                    AppUtils.checkParameterNotNull(requestKey, "$noName_0");
                    AuthViewModel authViewModel = homeFragment.viewModel;
                    if (authViewModel == null) {
                        AppUtils.throwUninitialized("viewModel");
                        // If throwUninitialized ever returns, throw null still raises a
                        // NullPointerException, so the code below never runs with a null
                        // viewModel; the same pattern guards every field read in this class.
                        throw null;
                    }
                    ActionEvent actionEvent = ActionEvent.INSTANCE;
                    // Pushes the single ActionEvent instance into reloadTaskEvent before any view
                    // is changed below.
                    authViewModel.reloadTaskEvent.send(actionEvent);
                    AuthScreenBinding binding = homeFragment.binding;
                    if (binding == null) {
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    }
                    UserPreferences userPreferences = UserPreferences.INSTANCE;
                    // 0 is View.VISIBLE and 8 is View.GONE, so the spacer is shown only while the
                    // IsNewNotificationPush setting is true and takes no layout space otherwise.
                    int visibility = UserPreferences.isSettingTrue("IsNewNotificationPush") ? 0 : 8;
                    binding.spacerView.setVisibility(visibility);
                    boolean isFullScreen = homeFragment.isFullScreen;
                    // Either pending flag triggers one refresh; the argument is false when
                    // isFullScreen was set and true when only isNotificationOff was, so
                    // isFullScreen=false with isNotificationOff=true gives refresh(true).
                    if (isFullScreen || homeFragment.isNotificationOff) {
                        NotificationViewModel notificationViewModel = homeFragment.notificationViewModel;
                        if (notificationViewModel == null) {
                            AppUtils.throwUninitialized("notificationViewModel");
                            throw null;
                        }
                        notificationViewModel.refresh(!isFullScreen);
                        // Both flags are cleared after the refresh so a later result with no new
                        // flag skips it; isFullScreen was copied into a local first, so clearing
                        // it cannot change the argument above.
                        homeFragment.isNotificationOff = false;
                        homeFragment.isFullScreen = false;
                    }
                    if (homeFragment.viewModel == null) {
                        AppUtils.throwUninitialized("viewModel");
                        throw null;
                    }
                    // The banner check runs with the fragment's linked URL and false here, whereas
                    // onChanged passes an empty string and true.
                    if (AuthViewModel.Companion.isCreditCardIssueBannerVisible()) {
                        AuthViewModel authViewModel1 = homeFragment.viewModel;
                        if (authViewModel1 == null) {
                            AppUtils.throwUninitialized("viewModel");
                            throw null;
                        }
                        authViewModel1.checkPromoteBanner(homeFragment.getLinkedUrl(), false);
                    }
                    homeFragment.checkReadyAndNotify();
                    AuthScreenBinding binding1 = homeFragment.binding;
                    if (binding1 == null) {
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    }
                    // The animation starts only after every earlier step has completed; a missing
                    // binding stops the method before it.
                    binding1.loadingPanel.playAnimation();
                    return;
                }
            default:
                {
                    boolean sHomeShown = HomeFragment.sHomeShown;
                    AppUtils.checkParameterNotNull(homeFragment, "this$0");
                    AppUtils.checkParameterNotNull(requestKey, "$noName_0");
                    // Because getBoolean defaults to false, a bundle without common_settings_error
                    // clears any earlier error flag instead of keeping it.
                    homeFragment.hasCommonSettingsError = bundle.getBoolean("common_settings_error", false);
                    return;
                }
        }
    }

    /**
     * Marks checks enabled, settles either the link flag or the card-issue banner, then reloads
     * points, home data and campaign state, showing a loading state when no dialog host is laid
     * out.
     */
    @Override
    public final void onChanged() {
        boolean sHomeShown = HomeFragment.sHomeShown;
        HomeFragment homeFragment = this.fragment;
        AppUtils.checkParameterNotNull(homeFragment, "this$0");
        if (homeFragment.viewModel == null) {
            AppUtils.throwUninitialized("viewModel");
            throw null;
        }
        // Set on the AuthViewModel class, not an instance, so every user of that class sees it; it
        // is set before the branch, whatever the link status.
        AuthViewModel.isCheckEnabled = true;
        UserPreferences userPreferences = UserPreferences.INSTANCE;
        // The flag branch runs only when VPoint is available and the link status is anything other
        // than NOT_LINKED; otherwise only the banner check below can run.
        if (UserPreferences.isVpointAvailable(false) && UserPreferences.getLinkStatus() != LinkStatus.NOT_LINKED) {
            AuthViewModel authViewModel = homeFragment.viewModel;
            if (authViewModel == null) {
                AppUtils.throwUninitialized("viewModel");
                throw null;
            }
            // The flag is static and this method only ever sets it to true; nothing here resets it
            // to false.
            AuthViewModel.isSmbcLinkedFlag = true;
        } else {
            if (homeFragment.viewModel == null) {
                AppUtils.throwUninitialized("viewModel");
                throw null;
            }
            if (AuthViewModel.Companion.isCreditCardIssueBannerVisible()) {
                AuthViewModel authViewModel = homeFragment.viewModel;
                if (authViewModel == null) {
                    AppUtils.throwUninitialized("viewModel");
                    throw null;
                }
                authViewModel.checkPromoteBanner("", true);
            }
        }
        AuthViewModel authViewModel = homeFragment.viewModel;
        if (authViewModel == null) {
            AppUtils.throwUninitialized("viewModel");
            throw null;
        }
        // Points are requested before home data, and both calls pass every flag as true.
        authViewModel.loadPoints(true, true, true);
        homeFragment.loadHomeData(true, true);
        AuthScreenBinding binding = homeFragment.binding;
        if (binding == null) {
            AppUtils.throwUninitialized("binding");
            throw null;
        }
        // 8 is View.GONE, so the loading state is shown only when the dialog host takes no space;
        // a visible or invisible (4) host leaves the screen as it is.
        if (binding.dialogHost.getVisibility() == 8) {
            homeFragment.showLoadingState();
        }
        CampaignViewModel campaignViewModel = homeFragment.campaignViewModel;
        if (campaignViewModel == null) {
            AppUtils.throwUninitialized("campaignViewModel");
            throw null;
        }
        // Campaign loading is marked last, whether or not the loading state was shown.
        campaignViewModel.setCampaignLoading(true);
    }

    /**
     * Each branch casts the Object to ActivityResult, which throws ClassCastException for any
     * other type; null passes the cast and is checked only where a result code is read. Every
     * branch sets HomeFragment.deepLinkHandled to true.
     */
    @Override
    public final void onResult(Object o) {
        int currentKind = this.kind;
        // Used as the false value in the ternaries below, whose int result is then compared with
        // 0.
        int zero = 0;
        HomeFragment homeFragment = this.fragment;
        switch (currentKind) {
            case 0:
                {
                    ActivityResult activityResult = (ActivityResult) o;
                    boolean sHomeShown = HomeFragment.sHomeShown;
                    AppUtils.checkParameterNotNull(homeFragment, "this$0");
                    AuthViewModel authViewModel = homeFragment.viewModel;
                    if (authViewModel == null) {
                        AppUtils.throwUninitialized("viewModel");
                        throw null;
                    }
                    // Kinds 0, 1, 2 and 8 do nothing more than this: they require a viewModel and
                    // set the static flag, whatever the result code.
                    HomeFragment.deepLinkHandled = true;
                    return;
                }
            case 1:
                {
                    ActivityResult activityResult = (ActivityResult) o;
                    boolean sHomeShown = HomeFragment.sHomeShown;
                    AppUtils.checkParameterNotNull(homeFragment, "this$0");
                    AuthViewModel authViewModel = homeFragment.viewModel;
                    if (authViewModel == null) {
                        AppUtils.throwUninitialized("viewModel");
                        throw null;
                    }
                    HomeFragment.deepLinkHandled = true;
                    return;
                }
            case 2:
                {
                    ActivityResult activityResult = (ActivityResult) o;
                    boolean sHomeShown = HomeFragment.sHomeShown;
                    AppUtils.checkParameterNotNull(homeFragment, "this$0");
                    AuthViewModel authViewModel = homeFragment.viewModel;
                    if (authViewModel == null) {
                        AppUtils.throwUninitialized("viewModel");
                        throw null;
                    }
                    HomeFragment.deepLinkHandled = true;
                    return;
                }
            case 6:
                {
                    ActivityResult activityResult = (ActivityResult) o;
                    boolean sHomeShown = HomeFragment.sHomeShown;
                    AppUtils.checkParameterNotNull(homeFragment, "this$0");
                    AuthViewModel authViewModel = homeFragment.viewModel;
                    if (authViewModel == null) {
                        AppUtils.throwUninitialized("viewModel");
                        throw null;
                    }
                    HomeFragment.deepLinkHandled = true;
                    // -1 is Activity.RESULT_OK, so the payment dialog opens only on a successful
                    // result; a null result or any other code, such as cancel (0), leaves it
                    // closed.
                    if ((activityResult != null && activityResult.getResultCode() == -1 ? 1 : zero) != 0) {
                        homeFragment.showPaymentDialog();
                    }
                    return;
                }
            case 7:
                {
                    ActivityResult activityResult = (ActivityResult) o;
                    boolean sHomeShown = HomeFragment.sHomeShown;
                    AppUtils.checkParameterNotNull(homeFragment, "this$0");
                    SharedViewModel homeViewModel = homeFragment.viewModel;
                    if (homeViewModel == null) {
                        AppUtils.throwUninitialized("viewModel");
                        throw null;
                    }
                    HomeFragment.deepLinkHandled = true;
                    // Result code 1003 stores 0 under chargeActivityLastDisplayed and reloads;
                    // 1004 below stores 3 instead. The two tests are separate ifs, but one code
                    // can match only one, so each result causes at most one reload.
                    if ((activityResult == null || activityResult.getResultCode() != 1003 ? 0 : 1) != 0) {
                        UserPreferences.saveIntSetting(0, "chargeActivityLastDisplayed");
                        homeViewModel.reloadData();
                    }
                    if ((activityResult != null && activityResult.getResultCode() == 1004 ? 1 : zero) != 0) {
                        SharedViewModel homeViewModel1 = homeFragment.viewModel;
                        if (homeViewModel1 == null) {
                            AppUtils.throwUninitialized("viewModel");
                            throw null;
                        }
                        UserPreferences.saveIntSetting(3, "chargeActivityLastDisplayed");
                        homeViewModel1.reloadData();
                    }
                    return;
                }
            case 8:
                {
                    ActivityResult activityResult = (ActivityResult) o;
                    AppUtils.checkParameterNotNull(homeFragment, "this$0");
                    AuthViewModel authViewModel = homeFragment.viewModel;
                    if (authViewModel == null) {
                        AppUtils.throwUninitialized("viewModel");
                        throw null;
                    }
                    HomeFragment.deepLinkHandled = true;
                    return;
                }
            default:
                {
                    // This covers kind 3, kind 4 and any kind not listed, and calls
                    // resetBannerLayout whatever the result code.
                    ActivityResult activityResult = (ActivityResult) o;
                    AppUtils.checkParameterNotNull(homeFragment, "this$0");
                    AuthViewModel authViewModel = homeFragment.viewModel;
                    if (authViewModel == null) {
                        AppUtils.throwUninitialized("viewModel");
                        throw null;
                    }
                    // The flag is set before resetBannerLayout, so any code that layout call
                    // reaches already sees deepLinkHandled as true.
                    HomeFragment.deepLinkHandled = true;
                    homeFragment.resetBannerLayout();
                    return;
                }
        }
    }
}
