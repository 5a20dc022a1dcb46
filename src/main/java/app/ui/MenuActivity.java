/*
 * Builds the settings menu screen. onCreate inflates the layout into binding, obtains a
 * MenuViewModel and observes four of its live values, then wires each menu row to a throttled
 * click handler chosen by a small integer kind; all of these bindings share the disposables
 * registry. Afterwards it locks some clicks and may open a submenu screen, depending on three
 * boolean intent extras. onResume refreshes the device id and push token rows, and lockMenuClicks
 * runs again whenever session state is synced. Every method that reads binding ends in an
 * exception if it runs before onCreate has set it.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.camera.core.impl.MultiCallback;
import androidx.camera.core.impl.DeferredAction;

import com.tortazo.vpoint.R;

public final class MenuActivity extends ActivityCallback {
    public static final int DEFAULT_CODE = 0;
    /**
     * Null until onCreate obtains it through a ContextHolder built on this activity.
     */
    public MenuViewModel viewModel;
    /**
     * Set from the inflated activity_menu layout in onCreate; lockMenuClicks,
     * updateAcmeInvestVisibility and onResume all need it, so none of them may run earlier.
     */
    public AmountInputDialogBinding binding;
    /**
     * One registry shared by every throttled click binding made in onCreate; each bind call
     * receives it as its last argument.
     */
    public final CounterRegistry disposables = new CounterRegistry();
    /** The passcode check before the card info (kind 22): registered at construction, as a registration once the screen started is refused. */
    public final ActivityResultLauncher cardInfoLauncher = registerForActivityResult(new StartActivityContract(2), new MultiCallback(this, 22));

    @Override
    public final String getScreenName() {
        return "menu";
    }

    @Override
    public final void syncSessionState() {
        // Runs the base sync first and then lockMenuClicks, so the locks are applied after
        // whatever the base class does; binding must already be set or lockMenuClicks ends in an
        // exception.
        super.syncSessionState();
        lockMenuClicks();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The result is checked non-null and then cast, so a layout whose generated binding has
        // another type fails here with a ClassCastException.
        DataBindingBase inflated = ViewBindings.setContentView(this, R.layout.activity_menu);
        AppUtils.checkNotNullExpressionValue(inflated, "setContentView(this, R.layout.activity_menu)");
        this.binding = (AmountInputDialogBinding) inflated;
        this.binding.setLifecycleOwner(this);
        this.viewModel = (MenuViewModel) new ContextHolder(this, new SessionCleaner()).get(MenuViewModel.class);
        AmountInputDialogBinding amountInputDialogBinding = this.binding;
        // binding was just assigned a checked non-null value, so this branch is taken; the
        // fallbacks at the end of the method report an uninitialized property and throw.
        if (amountInputDialogBinding != null) {
            setupToolbar();
            this.binding.toolbarLayout.itemBinding.setText(getString(R.string.menu_activity_title));
            setToolbarCloseMode();
            this.binding.versionText.setText(getString(R.string.menu_version, new Object[]{"2.1.0"}));
            MenuViewModel menuViewModel = this.viewModel;
            if (menuViewModel != null) {
                observeViewModel(menuViewModel);
                this.authViewModel = menuViewModel;
                updateAcmeInvestVisibility();
                // The four observers share one class and are told apart by index 0 to 3; each is
                // tied to this activity's lifecycle, so it stops receiving updates once the
                // activity is destroyed.
                menuViewModel.userLive.observe(this, new MenuObserver(this, 0));
                this.viewModel.loadingCounter.observe(this, new MenuObserver(this, 1));
                this.viewModel.chargeEvent.observe(this, new MenuObserver(this, 2));
                this.viewModel.tpointLive.observe(this, new MenuObserver(this, 3));
                CardView prepaidCardInfoView = this.binding.layoutPrepaidCardInfo;
                AppUtils.checkNotNullExpressionValue(prepaidCardInfoView, "binding.layoutPrepaidCardInfo");
                // Kind 10 picks the card view's action; the click goes through the shared registry
                // like every row below.
                MenuClickListener menuClickListener = new MenuClickListener(this, 10);
                CounterRegistry counterRegistry = this.disposables;
                AppUtils.bindThrottledClick(prepaidCardInfoView, menuClickListener::invoke, counterRegistry);
                HeaderView rootView = this.binding.menuUser.actionButton;
                // Across this sequence, the card view and the hand-bound row at the end, each kind
                // from 0 to 23 is used exactly once, so a new row needs a new number, and reusing
                // one would bind the same kind to two rows.
                MenuRowBinder.bindMenuRow(rootView, "binding.menuUser.rootRmiView", this, 16, rootView, counterRegistry);
                HeaderView rootView2 = this.binding.menuChargeMethod.actionButton;
                MenuRowBinder.bindMenuRow(rootView2, "binding.menuChargeMethod.rootRmiView", this, 17, rootView2, counterRegistry);
                HeaderView rootView3 = this.binding.menuVpointLinkage.actionButton;
                MenuRowBinder.bindMenuRow(rootView3, "binding.menuVpointLinkage.rootRmiView", this, 18, rootView3, counterRegistry);
                HeaderView rootView4 = this.binding.menuSecurity.actionButton;
                MenuRowBinder.bindMenuRow(rootView4, "binding.menuSecurity.rootRmiView", this, 19, rootView4, counterRegistry);
                HeaderView rootView5 = this.binding.menuAbout.actionButton;
                MenuRowBinder.bindMenuRow(rootView5, "binding.menuAbout.rootRmiView", this, 20, rootView5, counterRegistry);
                HeaderView rootView6 = this.binding.menuFaq.actionButton;
                MenuRowBinder.bindMenuRow(rootView6, "binding.menuFaq.rootRmiView", this, 21, rootView6, counterRegistry);
                // From here the rows take their clickable view from the model field instead of
                // actionButton, and the notification row uses headerLayout.
                HeaderView rootView7 = this.binding.menuTerms.model;
                MenuRowBinder.bindMenuRow(rootView7, "binding.menuTerms.rootRminsView", this, 22, rootView7, counterRegistry);
                HeaderView rootView8 = this.binding.menuPrivacyPolicy.model;
                MenuRowBinder.bindMenuRow(rootView8, "binding.menuPrivacyPolicy.rootRminsView", this, 23, rootView8, counterRegistry);
                HeaderView rootView9 = this.binding.menuLicense.model;
                MenuRowBinder.bindMenuRow(rootView9, "binding.menuLicense.rootRminsView", this, 0, rootView9, counterRegistry);
                HeaderView rootView10 = this.binding.menuLegal.model;
                MenuRowBinder.bindMenuRow(rootView10, "binding.menuLegal.rootRminsView", this, 1, rootView10, counterRegistry);
                HeaderView rootView11 = this.binding.menuAppVpass.model;
                MenuRowBinder.bindMenuRow(rootView11, "binding.menuAppVpass.rootRminsView", this, 2, rootView11, counterRegistry);
                HeaderView rootView12 = this.binding.menuAppAcme.model;
                MenuRowBinder.bindMenuRow(rootView12, "binding.menuAppAcme.rootRminsView", this, 3, rootView12, counterRegistry);
                HeaderView rootView13 = this.binding.menuAppPromise.model;
                MenuRowBinder.bindMenuRow(rootView13, "binding.menuAppPromise.rootRminsView", this, 4, rootView13, counterRegistry);
                HeaderView rootView14 = this.binding.menuAppAcmeInvest.model;
                MenuRowBinder.bindMenuRow(rootView14, "binding.menuAppAcmeInvest.rootRminsView", this, 5, rootView14, counterRegistry);
                HeaderView rootView15 = this.binding.menuAppTpoint.model;
                MenuRowBinder.bindMenuRow(rootView15, "binding.menuAppTpoint.rootRminsView", this, 6, rootView15, counterRegistry);
                HeaderView rootView16 = this.binding.menuDebug.actionButton;
                MenuRowBinder.bindMenuRow(rootView16, "binding.menuDebug.rootRmiView", this, 7, rootView16, counterRegistry);
                HeaderView rootView17 = this.binding.menuUnsetChargeMethod.actionButton;
                MenuRowBinder.bindMenuRow(rootView17, "binding.menuUnsetChargeMethod.rootRmiView", this, 8, rootView17, counterRegistry);
                HeaderView rootView18 = this.binding.menuUnsetChargeTime.actionButton;
                MenuRowBinder.bindMenuRow(rootView18, "binding.menuUnsetChargeTime.rootRmiView", this, 9, rootView18, counterRegistry);
                HeaderView rootView19 = this.binding.menuTutorialFlagClear.actionButton;
                MenuRowBinder.bindMenuRow(rootView19, "binding.menuTutorialFlagClear.rootRmiView", this, 11, rootView19, counterRegistry);
                HeaderView rootView20 = this.binding.menuTutorialIndexClear.actionButton;
                MenuRowBinder.bindMenuRow(rootView20, "binding.menuTutorialIndexClear.rootRmiView", this, 12, rootView20, counterRegistry);
                HeaderView rootView21 = this.binding.menuNotification.headerLayout;
                MenuRowBinder.bindMenuRow(rootView21, "binding.menuNotification.rootRmiwsView", this, 13, rootView21, counterRegistry);
                HeaderView rootView22 = this.binding.menuHomeWidgetSettingClear.actionButton;
                MenuRowBinder.bindMenuRow(rootView22, "binding.menuHomeWidgetSettingClear.rootRmiView", this, 14, rootView22, counterRegistry);
                // This last row is bound by hand with kind 15, using the same not-null check and
                // throttled click as the card view.
                HeaderView rootView23 = this.binding.menuSecuritySettingShownFlagClear.actionButton;
                AppUtils.checkNotNullExpressionValue(rootView23, "binding.menuSecuritySett\u2026hownFlagClear.rootRmiView");
                AppUtils.bindThrottledClick(rootView23, new MenuClickListener(this, 15)::invoke, counterRegistry);
                // Runs after all rows are bound, so the locks are applied on top of the finished
                // click setup.
                lockMenuClicks();
                // The three extras are checked independently and each defaults to false; an intent
                // that sets more than one starts each matching screen in this order, on top of
                // this menu.
                if (getIntent().getBooleanExtra("deepLinkTargetMenuChargeMethod", false)) {
                    startActivity(new Intent(this, ChargeMenuActivity.class));
                }
                if (getIntent().getBooleanExtra("deepLinkTargetMenuSecurity", false)) {
                    startActivity(new Intent(this, SecurityMenuActivity.class));
                }
                if (getIntent().getBooleanExtra("goto_target_security_setting", false)) {
                    Intent intent = new Intent(this, SecurityMenuActivity.class);
                    intent.putExtra("isModal", true);
                    startActivity(intent);
                    // Called right after startActivity so it applies to that launch: slide_up as
                    // the enter animation and none for the exit.
                    overridePendingTransition(R.anim.slide_up, 0);
                }
                return;
            }
            // Reached only when the view model is null; the helper reports the missing property,
            // and the trailing throw makes sure the method never returns normally.
            AppUtils.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        AppUtils.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Shows the section (visibility 0) only when all-prepaid availability and the stored display
     * setting are both true; any other combination hides it with visibility 8, which also frees
     * its layout space. Example: prepaid available but setting false gives 8.
     */
    public final void updateAcmeInvestVisibility() {
        UserPreferences preferences = UserPreferences.INSTANCE;
        if (UserPreferences.isAvailableAllPrepaid() && UserPreferences.isSettingTrue("is_smbcnikko_display")) {
            AmountInputDialogBinding amountInputDialogBinding = this.binding;
            if (amountInputDialogBinding != null) {
                amountInputDialogBinding.acmeInvestMenu.setVisibility(0);
            } else {
                AppUtils.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            AmountInputDialogBinding amountInputDialogBinding = this.binding;
            if (amountInputDialogBinding != null) {
                amountInputDialogBinding.acmeInvestMenu.setVisibility(8);
            } else {
                AppUtils.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override
    public final void onResume() {
        // Refreshes the device id and push token rows on every resume, so values stored while the
        // screen was in the background show on return.
        super.onResume();
        AmountInputDialogBinding amountInputDialogBinding = this.binding;
        if (amountInputDialogBinding != null) {
            TextView textView = amountInputDialogBinding.menuDeviceId.subtitleView;
            UserPreferences preferences = UserPreferences.INSTANCE;
            textView.setText(UserPreferences.getDeviceId());
            AmountInputDialogBinding amountInputDialogBinding2 = this.binding;
            if (amountInputDialogBinding2 != null) {
                amountInputDialogBinding2.menuFcmToken.subtitleView.setText(UserPreferences.getSetting("pushFcmToken"));
                return;
            }
            AppUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppUtils.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Posts a deferred action to the notification row's root, which the view's queue runs later on
     * the UI thread, and then makes the divider unclickable at once. The posted action therefore
     * runs after setClickable(false).
     */
    public final void lockMenuClicks() {
        AmountInputDialogBinding amountInputDialogBinding = this.binding;
        if (amountInputDialogBinding != null) {
            amountInputDialogBinding.menuNotification.root.post(new DeferredAction(this, 14));
            AmountInputDialogBinding amountInputDialogBinding2 = this.binding;
            if (amountInputDialogBinding2 != null) {
                amountInputDialogBinding2.menuNotification.paymentDetailSectionDivide.setClickable(false);
                return;
            }
            AppUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppUtils.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
