/*
 * Runs the charge screen: four selectable charge tabs, each backed by a child fragment swapped
 * into charge_container, plus info areas for point balance, card account, bank account and
 * exchange details. onViewCreated wires the view models, LiveData observers and click handlers. A
 * selection flows through setChargeType into updateTabSelection, which colours the labels and
 * moves the indicator, and into updateChargeView, which either routes to the eKYC child screen or
 * shows the chosen tab and its info area. The info-area methods share the binding and a single
 * loading indicator: each hides every section first, then reveals one, and when the data it needs
 * is absent it falls back to handleChargeStatus, which shows loading and starts a fetch.
 */
package app.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.camera.core.impl.DeferredAction;

import com.tortazo.vpoint.R;

import java.util.Arrays;

import kotlin.NoWhenBranchMatchedException;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;

public final class ChargeFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Obtained with the activity as owner in onViewCreated. updatePointBalanceDisplay writes its
     * accountId (the balance as a plain digit string, or "" when no balance is stored) and its
     * exchangeRate.
     */
    public ChargeCardViewModel chargeCardViewModel;
    /**
     * Child shown instead of the tabs when updateChargeView's eKYC or anti-company gate applies.
     * It is created on first need and reused afterwards, so later passes only re-show it and, on
     * page state 2, refresh it.
     */
    public ChargeEkycFragment chargeErrorFragment;
    /**
     * Child for chargeType ordinal 0. updateChargeView creates it lazily and keeps it, so
     * switching tabs re-shows the same instance instead of a new one. updatePointBalanceDisplay
     * toggles its content through updateVisibility.
     */
    public CreditCardFragment creditCardFragment;
    /**
     * Set in onCreateView. Most methods use it without a null check, so they must not run before
     * the view exists.
     */
    public FragmentChargeBinding binding;
    /**
     * Selected tab, read by ordinal (0 to 3) in updateTabSelection and updateChargeView.
     * updateChargeView overwrites it with ChargeViewModel.resolveChargeType(), so the initial
     * POINT_TRANSFER lasts only until the first view update.
     */
    public ChargeMethod2 chargeType = ChargeMethod2.POINT_TRANSFER;
    /**
     * Non-null only while the loading layout built by showLoading is in place. showLoading builds
     * at most one and dismissLoading restores and clears it, so repeated calls never stack
     * indicators.
     */
    public ViewSwapper loadingIndicator;
    /**
     * Child for chargeType ordinal 2, created lazily in updateChargeView and reused.
     */
    public GinkoPayChargeFragment bankAccountFragment;
    /**
     * Child for chargeType ordinal 3, created lazily in updateChargeView and reused; unlike the
     * other tab children, it is never reloaded there.
     */
    public PointExchangeFragment pointTransferFragment;
    /**
     * True between onResume and onPause. updateChargeView reloads a reused tab child only when
     * this is false and page state is 2.
     */
    public boolean isResumed;
    /**
     * Not assigned in this class. While true, fetchPointBalance does nothing, and
     * updatePointBalanceDisplay may keep the loading state instead of showing the balance.
     */
    public boolean pendingRefresh;
    /**
     * Child for chargeType ordinal 1, created lazily in updateChargeView. updateBalanceDisplay
     * marks it active and re-enables its footer header.
     */
    public ButtonHolder pointExchangeFragment;
    /**
     * Activity-owned model, set in onViewCreated only when getActivity() is non-null. Every later
     * read throws via AppUtils.throwUninitialized if it is still unset.
     */
    public SharedViewModel sharedViewModel;
    /**
     * Model owned by this fragment, set in onViewCreated. Its chargeEvent, cardInfoLoaded and
     * loading streams are observed there, and handleChargeStatus starts its loads.
     */
    public ChargeViewModel viewModel;
    /**
     * The V point detail (a kind 17): registered at construction, as a registration once the screen
     * started is refused.
     */
    public final ActivityResultLauncher pointDetailLauncher = registerForActivityResult(new StartActivityContract(2), new androidx.camera.core.impl.MultiCallback(this, 17));

    /**
     * Returns the view's left edge in window coordinates, read from getLocationInWindow's two-slot
     * array (x at index 0, y at index 1). Before the view is laid out this is 0, so callers get
     * meaningful positions only after layout.
     */
    public static float getLocationInWindowX(View view) {
        int[] position = new int[2];
        view.getLocationInWindow(position);
        return position[0];
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.checkNotNullParameter(inflater, "inflater");
        DefaultsSource defaults = DefaultsHolder.INSTANCE;
        this.binding = (FragmentChargeBinding) ViewBindings.inflate(inflater, R.layout.fragment_charge, container, false, R.layout.fragment_charge, "inflate(inflater, R.layo\u2026charge, container, false)");
        return this.binding.root;
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.isResumed = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!HomeFragment.isPromptShown) {
            fetchPointBalance(null);
        }
        this.isResumed = true;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        AppUtils.checkNotNullParameter(view, "view");
        super.onCreate(savedInstanceState);
        FragmentActivity parentActivity = getActivity();
        // Without an activity, neither activity-owned model is set, and the sharedViewModel check
        // below then throws.
        if (parentActivity != null) {
            this.sharedViewModel = (SharedViewModel) new ContextHolder(parentActivity, new SessionCleaner()).get(SharedViewModel.class);
            this.chargeCardViewModel = (ChargeCardViewModel) new ContextHolder(parentActivity, new SessionCleaner()).get(ChargeCardViewModel.class);
        }
        // Owned by this fragment rather than the activity.
        this.viewModel = (ChargeViewModel) new ContextHolder(this, new SessionCleaner()).get(ChargeViewModel.class);
        // Queued on mainContent's message queue, so it runs after this setup returns rather than
        // inside it.
        this.binding.mainContent.post(new DeferredAction(this, 5));
        SharedViewModel sharedViewModel = this.sharedViewModel;
        // Each use re-reads the field and throws through AppUtils.throwUninitialized if it was
        // never set; the throw null that follows only ends the branch.
        if (sharedViewModel == null) {
            AppUtils.throwUninitialized("sharedViewModel");
            throw null;
        }
        setupSharedViewModel(sharedViewModel, true);
        SharedViewModel sharedViewModel2 = this.sharedViewModel;
        if (sharedViewModel2 == null) {
            AppUtils.throwUninitialized("sharedViewModel");
            throw null;
        }
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        AppUtils.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // Each of the eleven observers gets its own TransferObserver index, 0 to 10, each used
        // once.
        sharedViewModel2.accountLive.observe(viewLifecycleOwner, new TransferObserver(this, 0));
        // The shared model is used here through its AuthViewModel type, so SharedViewModel must
        // stay a subtype of AuthViewModel.
        AuthViewModel authViewModel = this.sharedViewModel;
        if (authViewModel == null) {
            AppUtils.throwUninitialized("sharedViewModel");
            throw null;
        }
        authViewModel.loadingCounterCopy.observe(getViewLifecycleOwner(), new TransferObserver(this, 2));
        SharedViewModel homeViewModel2 = this.sharedViewModel;
        if (homeViewModel2 == null) {
            AppUtils.throwUninitialized("sharedViewModel");
            throw null;
        }
        homeViewModel2.refreshLive.observe(getViewLifecycleOwner(), new TransferObserver(this, 3));
        SharedViewModel homeViewModel3 = this.sharedViewModel;
        if (homeViewModel3 == null) {
            AppUtils.throwUninitialized("sharedViewModel");
            throw null;
        }
        homeViewModel3.pointLive.observe(getViewLifecycleOwner(), new TransferObserver(this, 4));
        // errorDialogVisible, refreshEvent and pointsLoaded are static on AuthViewModel, so their
        // values are shared across instances rather than coming from sharedViewModel.
        AuthViewModel.errorDialogVisible.observe(getViewLifecycleOwner(), new TransferObserver(this, 5));
        SharedViewModel homeViewModel4 = this.sharedViewModel;
        if (homeViewModel4 == null) {
            AppUtils.throwUninitialized("sharedViewModel");
            throw null;
        }
        homeViewModel4.chargeLive.observe(getViewLifecycleOwner(), new TransferObserver(this, 6));
        AuthViewModel.refreshEvent.observe(getViewLifecycleOwner(), new TransferObserver(this, 7));
        AuthViewModel.pointsLoaded.observe(getViewLifecycleOwner(), new TransferObserver(this, 8));
        ChargeViewModel chargeViewModel = this.viewModel;
        if (chargeViewModel == null) {
            AppUtils.throwUninitialized("viewModel");
            throw null;
        }
        chargeViewModel.chargeEvent.observe(getViewLifecycleOwner(), new TransferObserver(this, 9));
        ChargeViewModel chargeViewModel2 = this.viewModel;
        if (chargeViewModel2 == null) {
            AppUtils.throwUninitialized("viewModel");
            throw null;
        }
        chargeViewModel2.cardInfoLoaded.observe(getViewLifecycleOwner(), new TransferObserver(this, 10));
        ChargeViewModel chargeViewModel3 = this.viewModel;
        if (chargeViewModel3 == null) {
            AppUtils.throwUninitialized("viewModel");
            throw null;
        }
        chargeViewModel3.loading.observe(getViewLifecycleOwner(), new TransferObserver(this, 1));
        FragmentChargeBinding fragmentBinding = this.binding;
        fragmentBinding.touchArea.setOnTouchListener(new ConsumingTouchListener(0));
        LinearLayout linearLayout = fragmentBinding.pointTransferArea;
        AppUtils.checkNotNullExpressionValue(linearLayout, "pointTransferArea");
        // Tab areas and icons get ChargeActionHandler2 instances through AppUtils.setClickHandler,
        // each with its own index: 0 to 5 and 7 to 10, with 6 not used here.
        AppUtils.setClickHandler(linearLayout, new ChargeActionHandler2(this, 2));
        LinearLayout linearLayout2 = fragmentBinding.creditCardArea;
        AppUtils.checkNotNullExpressionValue(linearLayout2, "creditCardArea");
        AppUtils.setClickHandler(linearLayout2, new ChargeActionHandler2(this, 3));
        LinearLayout linearLayout3 = fragmentBinding.bankAccountArea;
        AppUtils.checkNotNullExpressionValue(linearLayout3, "bankAccountArea");
        AppUtils.setClickHandler(linearLayout3, new ChargeActionHandler2(this, 4));
        LinearLayout linearLayout4 = fragmentBinding.pointExchangeArea;
        AppUtils.checkNotNullExpressionValue(linearLayout4, "pointExchangeArea");
        AppUtils.setClickHandler(linearLayout4, new ChargeActionHandler2(this, 5));
        IconButton iconButton = fragmentBinding.icVpointInformation;
        AppUtils.checkNotNullExpressionValue(iconButton, "icVpointInformation");
        AppUtils.setClickHandler(iconButton, new ChargeActionHandler2(this, 7));
        IconButton iconButton2 = fragmentBinding.icCreditCardSetting;
        AppUtils.checkNotNullExpressionValue(iconButton2, "icCreditCardSetting");
        AppUtils.setClickHandler(iconButton2, new ChargeActionHandler2(this, 8));
        IconButton iconButton3 = fragmentBinding.icGinkoPaySetting;
        AppUtils.checkNotNullExpressionValue(iconButton3, "icGinkoPaySetting");
        AppUtils.setClickHandler(iconButton3, new ChargeActionHandler2(this, 9));
        IconButton iconButton4 = fragmentBinding.icBack;
        AppUtils.checkNotNullExpressionValue(iconButton4, "icBack");
        AppUtils.setClickHandler(iconButton4, new ChargeActionHandler2(this, 10));
        IconButton iconButton5 = fragmentBinding.icHelp;
        AppUtils.checkNotNullExpressionValue(iconButton5, "icHelp");
        AppUtils.setClickHandler(iconButton5, new ChargeActionHandler2(this, 0));
        IconButton iconButton6 = fragmentBinding.icReload;
        AppUtils.checkNotNullExpressionValue(iconButton6, "icReload");
        AppUtils.setClickHandler(iconButton6, new ChargeActionHandler2(this, 1));
        // The listener receives both this fragment and the binding. It fires on each global layout
        // of that view tree until it is removed.
        fragmentBinding.mainContent.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(0, this, fragmentBinding));
    }

    /**
     * Refreshes the info area for tab ordinal 1. It ends loading, re-enables the ordinal-1 child's
     * footer header, and then shows creditCardInfoArea only when credit charge is available and a
     * card charge method is set.
     */
    public final void updateBalanceDisplay() {
        ScreenBindingBase footerPanel;
        View header;
        dismissLoading();
        ButtonHolder buttonHolder = this.pointExchangeFragment;
        // The header is reached through panel and then footerPanel. If either is null, the enable
        // is skipped, while isActive is still set.
        if (buttonHolder != null) {
            buttonHolder.isActive = true;
            PanelBinding panel = buttonHolder.panel;
            if (panel != null && (footerPanel = panel.footerPanel) != null) {
                header = footerPanel.header;
            } else {
                header = null;
            }
            if (header != null) {
                header.setEnabled(true);
            }
        }
        // hideAllSections hides every area. So when credit charge is available but no method is
        // set, the card area stays hidden with no further work.
        hideAllSections();
        UserPreferences prefsManager = UserPreferences.INSTANCE;
        if (!UserPreferences.isAvailableCreditCharge()) {
            this.binding.creditCardInfoArea.setVisibility(8);
            return;
        }
        if (UserPreferences.isSetCreditCardChargeMethod()) {
            this.binding.creditCardInfoArea.setVisibility(0);
            CreditCardAccount account = BaseViewModel.pendingCharge;
            if (account != null) {
                this.binding.accountNumberText.setText(account.accountNumber);
            } else {
                // With no cached BaseViewModel.pendingCharge, handleChargeStatus runs showLoading,
                // which hides all sections again, including the card area just made visible. It
                // then starts the fetch for the resolved charge type.
                handleChargeStatus();
            }
        }
    }

    /**
     * Records the chosen tab and redraws. It requires viewModel to be set in onViewCreated and
     * throws otherwise; the view model itself is used only for this check.
     */
    public final void setChargeType(ChargeMethod2 status, boolean animate) {
        this.chargeType = status;
        ChargeViewModel chargeViewModel = this.viewModel;
        if (chargeViewModel != null) {
            AppUtils.checkNotNullParameter(status, "status");
            UserPreferences prefsManager = UserPreferences.INSTANCE;
            // Saved before updateChargeView, whose eKYC gate reads
            // getChargeActivityLastDisplayed(). The saved value is the enum ordinal, so reordering
            // ChargeMethod2 changes what stored values mean.
            UserPreferences.saveIntSetting(status.ordinal(), "chargeActivityLastDisplayed");
            // updateTabSelection places the indicator for the chosen tab first. updateChargeView
            // then resolves chargeType again and calls updateTabSelection(false) once more.
            updateTabSelection(animate);
            updateChargeView();
            return;
        }
        AppUtils.throwUninitialized("viewModel");
        throw null;
    }

    /**
     * Asks the shared model to refresh the point linkage. This happens only when no refresh is
     * pending, SettingsRepository.isSmbcOrTpointLinked() holds, and a link status is stored;
     * otherwise nothing happens. forceRefresh is passed through unchanged: null from onResume,
     * true from handleChargeStatus.
     */
    public final void fetchPointBalance(Boolean forceRefresh) {
        // A pending refresh blocks every call, forced or not.
        if (this.pendingRefresh) {
            return;
        }
        UserPreferences prefsManager = UserPreferences.INSTANCE;
        if (SettingsRepository.isSmbcOrTpointLinked()) {
            LinkStatus linkStatus = UserPreferences.getVpassSmbcLink();
            if (linkStatus != null) {
                SharedViewModel authViewModel = this.sharedViewModel;
                if (authViewModel != null) {
                    AuthViewModel.launchLinkageUpdateWithDefaults(authViewModel, false, linkStatus, forceRefresh, null, 24);
                } else {
                    AppUtils.throwUninitialized("sharedViewModel");
                    throw null;
                }
            }
        }
    }

    /**
     * When no indicator exists, this only clears the field, so callers can call it before showing
     * content without checking first.
     */
    public final void dismissLoading() {
        ViewSwapper listener = this.loadingIndicator;
        if (listener != null) {
            listener.restoreView();
        }
        this.loadingIndicator = null;
    }

    /**
     * Hides all sections first, so content from the previous tab never shows under the loading
     * layout. It then builds the indicator from row_charge_fragment_triangle_display_loading over
     * overlayContainer. An existing indicator is kept, not rebuilt.
     */
    public final void showLoading() {
        hideAllSections();
        if (this.loadingIndicator != null) {
            return;
        }
        FragmentChargeBinding fragmentBinding = this.binding;
        LoadingIndicatorBuilder indicatorBuilder = new LoadingIndicatorBuilder(fragmentBinding.overlayContainer);
        indicatorBuilder.layoutId = R.layout.row_charge_fragment_triangle_display_loading;
        indicatorBuilder.setup();
        this.loadingIndicator = indicatorBuilder.build();
    }

    /**
     * Sets all five areas to GONE (8), including overlayContainer, which also hides any message
     * shown by showError. Callers then reveal the one area they need.
     */
    public final void hideAllSections() {
        this.binding.pointBalanceArea.setVisibility(8);
        this.binding.creditCardInfoArea.setVisibility(8);
        this.binding.bankAccountInfoArea.setVisibility(8);
        this.binding.exchangeInfoArea.setVisibility(8);
        this.binding.overlayContainer.setVisibility(8);
    }

    /** The back icon: the home pager goes back to its home page (tabEvent 0). */
    public final void handleAction() {
        SharedViewModel sharedViewModel = this.sharedViewModel;
        if (sharedViewModel == null) {
            AppUtils.throwUninitialized("sharedViewModel");
            throw null;
        }
        sharedViewModel.tabEvent.setValue(0);
    }

    public final void showChildFragment(BaseFragment fragment) {
        // Uses the parent fragment manager, so the transaction goes to the manager that holds this
        // fragment rather than to a child manager.
        FragmentManager fragmentManager = getParentFragmentManager();
        fragmentManager.getClass();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Puts the tab's fragment into charge_container in place of the one shown there; a fragment
        // already shown there stays (adding it again would throw "Fragment already added").
        transaction.replace(R.id.charge_container, fragment, null);
        // commit() only schedules the transaction, so the fragment is attached later on the main
        // thread. Calling it after the host's state is saved throws IllegalStateException.
        transaction.commit();
    }

    /**
     * Shows loading, then starts the load matching ChargeViewModel.resolveChargeType(). Ordinal 0
     * refreshes the point linkage with force; 1 posts ChargeLoading to chargeEvent and launches
     * LoadPrepaidCardInfo; 2 launches FetchGinkoPayMethods. Any other ordinal starts nothing, and
     * the indicator stays until something calls dismissLoading.
     */
    public final void handleChargeStatus() {
        showLoading();
        if (this.viewModel != null) {
            int ordinal = ChargeViewModel.resolveChargeType().ordinal();
            if (ordinal == 0) {
                // fetchPointBalance can return without starting anything, and the indicator then
                // also stays in place.
                fetchPointBalance(true);
                return;
            }
            if (ordinal == 1) {
                ChargeViewModel chargeViewModel = this.viewModel;
                if (chargeViewModel != null) {
                    // chargeEvent gets ChargeLoading before the launch, so its observer sees the
                    // loading state first.
                    chargeViewModel.chargeEvent.setValue(ChargeLoading.INSTANCE);
                    AppUtils.launch(chargeViewModel.application.GetScope(), null, new LoadPrepaidCardInfo(chargeViewModel, null), 3);
                    return;
                } else {
                    AppUtils.throwUninitialized("viewModel");
                    throw null;
                }
            }
            if (ordinal != 2) {
                return;
            }
            ChargeViewModel chargeViewModel2 = this.viewModel;
            if (chargeViewModel2 != null) {
                AppUtils.launch(chargeViewModel2.application.GetScope(), null, new FetchGinkoPayMethods(chargeViewModel2, null), 3);
                return;
            } else {
                AppUtils.throwUninitialized("viewModel");
                throw null;
            }
        }
        AppUtils.throwUninitialized("viewModel");
        throw null;
    }

    /**
     * Decides what the charge area shows. First the tab is resolved again and the indicator
     * placed. Then a gate built from the last displayed charge method and the anti-company check
     * decides whether the eKYC child replaces the tabs. Otherwise the child for chargeType is
     * shown, created on first use, and its info area is refreshed.
     */
    public final void updateChargeView() {
        if (this.viewModel == null) {
            AppUtils.throwUninitialized("viewModel");
            throw null;
        }
        this.chargeType = ChargeViewModel.resolveChargeType();
        updateTabSelection(false);
        // sharedViewModel is only checked here; the gate below does not read it.
        SharedViewModel homeViewModel = this.sharedViewModel;
        if (homeViewModel == null) {
            AppUtils.throwUninitialized("sharedViewModel");
            throw null;
        }
        UserPreferences prefsManager = UserPreferences.INSTANCE;
        // ekycType starts as NOW_IDENTIFYING and is reassigned per last displayed method. Method 0
        // needs getCanPointExchange POSSIBLE and isVpointStatus; 1 needs getCanCreditGinkoCharge
        // POSSIBLE and isAvailableCreditCharge; 2 needs the same with isAvailableBankCharge; 3
        // needs getCanPointExchange POSSIBLE. A failed permission gives MY_NUMBER_AND_EKYC, a
        // failed availability gives VIVASUKE_SORRY, and any ordinal above 3 gives
        // MY_NUMBER_AND_EKYC.
        EkycStatus ekycStatus = EkycStatus.VIVASUKE_SORRY;
        EkycStatus ekycType = EkycStatus.NOW_IDENTIFYING;
        int ordinal = UserPreferences.getChargeActivityLastDisplayed().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                // Example: last displayed 2, getCanCreditGinkoCharge POSSIBLE and
                // isAvailableBankCharge false gives VIVASUKE_SORRY; with both true,
                // NOW_IDENTIFYING is kept.
                if (ordinal == 2) {
                    if (UserPreferences.getCanCreditGinkoCharge() != PointExchangeStatus.POSSIBLE) {
                        ekycType = EkycStatus.MY_NUMBER_AND_EKYC;
                    } else {
                        if (!UserPreferences.isAvailableBankCharge()) {
                            ekycType = ekycStatus;
                        }
                    }
                } else if (ordinal != 3 || UserPreferences.getCanPointExchange() != PointExchangeStatus.POSSIBLE) {
                    ekycType = EkycStatus.MY_NUMBER_AND_EKYC;
                }
            } else {
                if (UserPreferences.getCanCreditGinkoCharge() != PointExchangeStatus.POSSIBLE) {
                    ekycType = EkycStatus.MY_NUMBER_AND_EKYC;
                } else {
                    if (!UserPreferences.isAvailableCreditCharge()) {
                        ekycType = ekycStatus;
                    }
                }
            }
        } else {
            if (UserPreferences.getCanPointExchange() != PointExchangeStatus.POSSIBLE) {
                ekycType = EkycStatus.MY_NUMBER_AND_EKYC;
            } else {
                if (!UserPreferences.isVpointStatus()) {
                    ekycType = ekycStatus;
                }
            }
        }
        // the eKYC states at ordinals 1 and 4 replace the charge screens with the eKYC screen
        int ekycOrdinal = ekycType.ordinal();
        boolean isEkycCheckNeeded = ekycOrdinal == 1 || ekycOrdinal == 4;
        boolean showAntiCompMsg = false;
        // An UNCHECKED anti-company state swaps mainContent for uncheckedNotice and, like an eKYC
        // state, sends the flow to the eKYC child. Any other state shows mainContent.
        if (VerificationStatus.UNCHECKED == UserPreferences.getAntiCompanyChecked()) {
            showAntiCompMsg = true;
            this.binding.uncheckedNotice.setVisibility(0);
            this.binding.mainContent.setVisibility(8);
        } else {
            this.binding.uncheckedNotice.setVisibility(8);
            this.binding.mainContent.setVisibility(0);
        }
        if (showAntiCompMsg || isEkycCheckNeeded) {
            // INVISIBLE (4) hides the tab content but keeps its space, so the layout around it
            // does not shift.
            this.binding.contentArea.setVisibility(4);
            ChargeEkycFragment e = this.chargeErrorFragment;
            if (e != null) {
                showChildFragment(e);
                SharedViewModel homeViewModel2 = this.sharedViewModel;
                if (homeViewModel2 == null) {
                    AppUtils.throwUninitialized("sharedViewModel");
                    throw null;
                }
                // A reused eKYC child refreshes its status view only when pageStateLive holds 2; a
                // null value skips the refresh.
                Integer checkedValue = (Integer) homeViewModel2.pageStateLive.getValue();
                if (checkedValue != null && checkedValue.intValue() == 2) {
                    ChargeEkycFragment ekycFragment = this.chargeErrorFragment;
                    if (ekycFragment != null) {
                        ekycFragment.updateEkycStatusView();
                    }
                }
            } else {
                // The first time, the child gets an empty argument bundle and is shown without the
                // page-state refresh.
                ChargeEkycFragment ekycFragment = new ChargeEkycFragment();
                ekycFragment.setArguments(new Bundle());
                this.chargeErrorFragment = ekycFragment;
                showChildFragment(ekycFragment);
            }
            // Returning here leaves the tab children and info areas as they were; only the
            // container now holds the eKYC child.
            return;
        }
        // From here the gate has passed: content is shown, every info area is hidden, and the
        // branch for chargeType reveals its own.
        this.binding.contentArea.setVisibility(0);
        hideAllSections();
        int ordinal2 = this.chargeType.ordinal();
        if (ordinal2 == 0) {
            if (this.creditCardFragment == null) {
                CreditCardFragment fragment = new CreditCardFragment();
                this.creditCardFragment = fragment;
                showChildFragment(fragment);
            } else {
                SharedViewModel homeViewModel3 = this.sharedViewModel;
                if (homeViewModel3 == null) {
                    AppUtils.throwUninitialized("sharedViewModel");
                    throw null;
                }
                Integer checkedValue2 = (Integer) homeViewModel3.pageStateLive.getValue();
                // A reused child reloads only when page state is 2 and this fragment is not
                // resumed. It is re-shown in charge_container either way.
                if (checkedValue2 != null && checkedValue2.intValue() == 2 && !this.isResumed) {
                    CreditCardFragment fragment2 = this.creditCardFragment;
                    if (fragment2 != null) {
                        fragment2.reloadData();
                    }
                }
                CreditCardFragment creditCardFragment = this.creditCardFragment;
                if (creditCardFragment != null) {
                    showChildFragment(creditCardFragment);
                }
            }
            // Tab 0's info area is the point balance. Tab 1 uses the card account through
            // updateBalanceDisplay, and tab 2 uses the bank account through updateCreditCardInfo.
            updatePointBalanceDisplay();
            return;
        }
        if (ordinal2 == 1) {
            if (this.pointExchangeFragment == null) {
                ButtonHolder fragment3 = new ButtonHolder();
                this.pointExchangeFragment = fragment3;
                showChildFragment(fragment3);
            } else {
                SharedViewModel homeViewModel4 = this.sharedViewModel;
                if (homeViewModel4 == null) {
                    AppUtils.throwUninitialized("sharedViewModel");
                    throw null;
                }
                Integer checkedValue3 = (Integer) homeViewModel4.pageStateLive.getValue();
                if (checkedValue3 != null && checkedValue3.intValue() == 2 && !this.isResumed) {
                    ButtonHolder buttonHolder = this.pointExchangeFragment;
                    if (buttonHolder != null) {
                        buttonHolder.reloadData();
                    }
                }
                ButtonHolder buttonHolder2 = this.pointExchangeFragment;
                if (buttonHolder2 != null) {
                    showChildFragment(buttonHolder2);
                }
            }
            updateBalanceDisplay();
            return;
        }
        if (ordinal2 == 2) {
            // Called before the child is created or shown, so the bank area is updated even on
            // first use, when the branch returns early below.
            updateCreditCardInfo();
            if (this.bankAccountFragment == null) {
                GinkoPayChargeFragment fragment4 = new GinkoPayChargeFragment();
                this.bankAccountFragment = fragment4;
                showChildFragment(fragment4);
                return;
            }
            SharedViewModel homeViewModel5 = this.sharedViewModel;
            if (homeViewModel5 == null) {
                AppUtils.throwUninitialized("sharedViewModel");
                throw null;
            }
            Integer checkedValue4 = (Integer) homeViewModel5.pageStateLive.getValue();
            if (checkedValue4 != null && checkedValue4.intValue() == 2 && !this.isResumed) {
                GinkoPayChargeFragment ginkoPayChargeFragment = this.bankAccountFragment;
                if (ginkoPayChargeFragment != null) {
                    ginkoPayChargeFragment.reloadData();
                }
            }
            GinkoPayChargeFragment ginkoPayChargeFragment2 = this.bankAccountFragment;
            if (ginkoPayChargeFragment2 != null) {
                showChildFragment(ginkoPayChargeFragment2);
            }
            return;
        }
        if (ordinal2 != 3) {
            return;
        }
        // Ordinal 3 ends any loading directly and shows exchangeInfoArea with the label from
        // UserPreferences.getPointLabel(). It never calls handleChargeStatus.
        dismissLoading();
        this.binding.exchangeInfoArea.setVisibility(0);
        FragmentChargeBinding fragmentBinding = this.binding;
        String pointLabel = UserPreferences.getPointLabel();
        fragmentBinding.pointLabelText.setText(pointLabel);
        if (this.pointTransferFragment == null) {
            this.pointTransferFragment = new PointExchangeFragment();
        }
        PointExchangeFragment pointTransferFragment = this.pointTransferFragment;
        AppUtils.checkNotNull(pointTransferFragment);
        showChildFragment(pointTransferFragment);
    }

    /**
     * Refreshes the point balance area for tab 0 and stores the balance and exchange rate on
     * chargeCardViewModel. A pending refresh on a linked account with V point status keeps the
     * loading layout and hides the tab-0 child's content. Otherwise loading ends, the child's
     * content is shown again, and the balance or an error is displayed.
     */
    public final void updatePointBalanceDisplay() {
        if (this.pendingRefresh) {
            if (this.viewModel == null) {
                AppUtils.throwUninitialized("viewModel");
                throw null;
            }
            boolean linkageUpdating = AuthViewModel.isVpassLinked;
            if (SettingsRepository.isSmbcOrTpointLinked()) {
                if (this.viewModel == null) {
                    AppUtils.throwUninitialized("viewModel");
                    throw null;
                }
                if (UserPreferences.isVpointStatus()) {
                    showLoading();
                    CreditCardFragment pendingFragment = this.creditCardFragment;
                    if (pendingFragment != null) {
                        pendingFragment.updateVisibility(false);
                    }
                    return;
                }
            }
        }
        dismissLoading();
        CreditCardFragment creditCardFragment = this.creditCardFragment;
        if (creditCardFragment != null) {
            creditCardFragment.updateVisibility(true);
        }
        hideAllSections();
        UserPreferences prefsManager = UserPreferences.INSTANCE;
        // The balance area needs all three: isSmbcOrTpointLinked, isVpointAvailable(false) and
        // isVpointStatus. If any fails, every area stays hidden.
        if (SettingsRepository.isSmbcOrTpointLinked() && UserPreferences.isVpointAvailable(false) && UserPreferences.isVpointStatus()) {
            this.binding.pointBalanceArea.setVisibility(0);
            Long pointBalance = UserPreferences.getVpointBalance();
            String mExchangeRate = "";
            // With no stored balance, the area is hidden again, the failure message is shown in
            // overlayContainer and accountId is emptied. The exchange rate below is still worked
            // out.
            if (pointBalance == null) {
                hideAllSections();
                String message = getString(R.string.message_common_point_failure);
                AppUtils.checkNotNullExpressionValue(message, "getString(R.string.message_common_point_failure)");
                showError(message);
                ChargeCardViewModel chargeCardViewModel = this.chargeCardViewModel;
                if (chargeCardViewModel != null) {
                    chargeCardViewModel.accountId = "";
                } else {
                    AppUtils.throwUninitialized("chargeCardViewModel");
                    throw null;
                }
            } else {
                FragmentChargeBinding fragmentBinding = this.binding;
                // Groups digits by the default locale; for example, 1234567 becomes "1,234,567" in
                // an English locale, while accountId gets the ungrouped "1234567".
                String format = String.format("%,d", Arrays.copyOf(new Object[]{pointBalance}, 1));
                AppUtils.checkNotNullExpressionValue(format, "format(format, *args)");
                fragmentBinding.pointBalanceText.setText(format);
                ChargeCardViewModel chargeCardViewModel2 = this.chargeCardViewModel;
                if (chargeCardViewModel2 != null) {
                    String valueOf = String.valueOf(pointBalance.longValue());
                    AppUtils.checkNotNullParameter(valueOf, "<set-?>");
                    chargeCardViewModel2.accountId = valueOf;
                } else {
                    AppUtils.throwUninitialized("chargeCardViewModel");
                    throw null;
                }
            }
            // The rate key follows the link type, checked in this order: isVpassLinked, then
            // isSmbcLinked, then a TPOINT_LINKED link status. With none, the rate stays empty.
            if (UserPreferences.isVpassLinked()) {
                mExchangeRate = UserPreferences.getSetting("vpointVpassExchangeRate");
            } else if (UserPreferences.isSmbcLinked()) {
                mExchangeRate = UserPreferences.getSetting("vpointSmbcExchangeRate");
            } else if (UserPreferences.getVpassSmbcLink() == LinkStatus.TPOINT_LINKED) {
                mExchangeRate = UserPreferences.getSetting("tpointExchangeRate");
            }
            boolean isNumeric = false;
            try {
                // Used only as a check: an empty or non-numeric rate throws NumberFormatException
                // and leaves isNumeric false.
                Double.parseDouble(mExchangeRate);
                isNumeric = true;
            } catch (NumberFormatException e) {
                // not a number: the rate area is hidden below
            }
            if (isNumeric) {
                ChargeCardViewModel chargeCardViewModel3 = this.chargeCardViewModel;
                if (chargeCardViewModel3 != null) {
                    chargeCardViewModel3.exchangeRate = mExchangeRate;
                    if (mExchangeRate.length() > 0) {
                        this.binding.exchangeRateArea.setVisibility(0);
                        FragmentChargeBinding fragmentBinding2 = this.binding;
                        // Whole numbers lose their fraction, so "2.0" shows as "2"; other values
                        // keep their digits minus trailing zeros, so "0.50" shows as "0.5".
                        // chargeCardViewModel.exchangeRate was set before this and keeps the raw
                        // string.
                        if (Double.parseDouble(mExchangeRate) - Math.floor(Double.parseDouble(mExchangeRate)) == 0.0d) {
                            mExchangeRate = String.valueOf((long) Double.parseDouble(mExchangeRate));
                        } else {
                            // drop trailing zeros of the fraction
                            while (mExchangeRate.endsWith("0")) {
                                mExchangeRate = kotlin.text.StringsKt.removeSuffix(mExchangeRate, "0");
                            }
                        }
                        fragmentBinding2.exchangeRateText.setText(mExchangeRate);
                        return;
                    }
                    this.binding.exchangeRateArea.setVisibility(8);
                    return;
                }
                AppUtils.throwUninitialized("chargeCardViewModel");
                throw null;
            }
            // A non-numeric or empty rate leaves exchangeRateArea INVISIBLE (4), keeping its
            // space, and leaves chargeCardViewModel.exchangeRate unchanged.
            this.binding.exchangeRateArea.setVisibility(4);
            return;
        }
        // The area was already hidden by hideAllSections; this sets it GONE again for the case
        // where a condition failed.
        this.binding.pointBalanceArea.setVisibility(8);
    }

    /**
     * Colours the selected label white and the other three colorPrimary, then moves the indicator
     * under the selected label, either animated or at once. Positions come from window
     * coordinates, so the result is meaningful only after layout. An ordinal outside 0 to 3
     * changes no colours and then throws NoWhenBranchMatchedException.
     */
    public final void updateTabSelection(boolean animate) {
        int ordinal = this.chargeType.ordinal();
        if (ordinal == 0) {
            FragmentChargeBinding fragmentBinding = this.binding;
            if (fragmentBinding == null) {
                AppUtils.throwUninitialized("binding");
                throw null;
            }
            TextView labelPointExchange = fragmentBinding.labelPointExchange;
            TextView labelBankAccount = fragmentBinding.labelBankAccount;
            TextView labelCreditCard = fragmentBinding.labelCreditCard;
            TextView labelPointTransfer = fragmentBinding.labelPointTransfer;
            // API 23 and later go through ColorResources; older versions use
            // Resources.getColor(int) with the same colour resources.
            if (Build.VERSION.SDK_INT >= 23) {
                labelPointTransfer.setTextColor(ColorResources.getWhite(getResources()));
                labelCreditCard.setTextColor(ColorResources.getColorPrimary(getResources()));
                labelBankAccount.setTextColor(ColorResources.getColorPrimary(getResources()));
                labelPointExchange.setTextColor(ColorResources.getColorPrimary(getResources()));
            } else {
                labelPointTransfer.setTextColor(getResources().getColor(R.color.white));
                labelCreditCard.setTextColor(getResources().getColor(R.color.colorPrimary));
                labelBankAccount.setTextColor(getResources().getColor(R.color.colorPrimary));
                labelPointExchange.setTextColor(getResources().getColor(R.color.colorPrimary));
            }
        } else if (ordinal == 1) {
            FragmentChargeBinding fragmentBinding2 = this.binding;
            if (fragmentBinding2 == null) {
                AppUtils.throwUninitialized("binding");
                throw null;
            }
            TextView labelPointExchange = fragmentBinding2.labelPointExchange;
            TextView labelBankAccount = fragmentBinding2.labelBankAccount;
            TextView labelCreditCard = fragmentBinding2.labelCreditCard;
            TextView labelPointTransfer = fragmentBinding2.labelPointTransfer;
            if (Build.VERSION.SDK_INT >= 23) {
                labelPointTransfer.setTextColor(ColorResources.getColorPrimary(getResources()));
                labelCreditCard.setTextColor(ColorResources.getWhite(getResources()));
                labelBankAccount.setTextColor(ColorResources.getColorPrimary(getResources()));
                labelPointExchange.setTextColor(ColorResources.getColorPrimary(getResources()));
            } else {
                labelPointTransfer.setTextColor(getResources().getColor(R.color.colorPrimary));
                labelCreditCard.setTextColor(getResources().getColor(R.color.white));
                labelBankAccount.setTextColor(getResources().getColor(R.color.colorPrimary));
                labelPointExchange.setTextColor(getResources().getColor(R.color.colorPrimary));
            }
        } else if (ordinal == 2) {
            FragmentChargeBinding fragmentBinding3 = this.binding;
            if (fragmentBinding3 == null) {
                AppUtils.throwUninitialized("binding");
                throw null;
            }
            TextView labelPointExchange = fragmentBinding3.labelPointExchange;
            TextView labelBankAccount = fragmentBinding3.labelBankAccount;
            TextView labelCreditCard = fragmentBinding3.labelCreditCard;
            TextView labelPointTransfer = fragmentBinding3.labelPointTransfer;
            if (Build.VERSION.SDK_INT >= 23) {
                labelPointTransfer.setTextColor(ColorResources.getColorPrimary(getResources()));
                labelCreditCard.setTextColor(ColorResources.getColorPrimary(getResources()));
                labelBankAccount.setTextColor(ColorResources.getWhite(getResources()));
                labelPointExchange.setTextColor(ColorResources.getColorPrimary(getResources()));
            } else {
                labelPointTransfer.setTextColor(getResources().getColor(R.color.colorPrimary));
                labelCreditCard.setTextColor(getResources().getColor(R.color.colorPrimary));
                labelBankAccount.setTextColor(getResources().getColor(R.color.white));
                labelPointExchange.setTextColor(getResources().getColor(R.color.colorPrimary));
            }
        } else if (ordinal == 3) {
            FragmentChargeBinding fragmentBinding4 = this.binding;
            if (fragmentBinding4 == null) {
                AppUtils.throwUninitialized("binding");
                throw null;
            }
            TextView labelPointExchange = fragmentBinding4.labelPointExchange;
            TextView labelBankAccount = fragmentBinding4.labelBankAccount;
            TextView labelCreditCard = fragmentBinding4.labelCreditCard;
            TextView labelPointTransfer = fragmentBinding4.labelPointTransfer;
            if (Build.VERSION.SDK_INT >= 23) {
                labelPointTransfer.setTextColor(ColorResources.getColorPrimary(getResources()));
                labelCreditCard.setTextColor(ColorResources.getColorPrimary(getResources()));
                labelBankAccount.setTextColor(ColorResources.getColorPrimary(getResources()));
                labelPointExchange.setTextColor(ColorResources.getWhite(getResources()));
            } else {
                labelPointTransfer.setTextColor(getResources().getColor(R.color.colorPrimary));
                labelCreditCard.setTextColor(getResources().getColor(R.color.colorPrimary));
                labelBankAccount.setTextColor(getResources().getColor(R.color.colorPrimary));
                labelPointExchange.setTextColor(getResources().getColor(R.color.white));
            }
        }
        FragmentChargeBinding fragmentBinding5 = this.binding;
        if (fragmentBinding5 == null) {
            AppUtils.throwUninitialized("binding");
            throw null;
        }
        int ordinal2 = this.chargeType.ordinal();
        View indicator = fragmentBinding5.indicator;
        HeaderView chargeArea = fragmentBinding5.chargeArea;
        // centre the indicator under the selected label
        if (ordinal2 == 0) {
            View view = fragmentBinding5.labelPointTransfer;
            AppUtils.checkNotNullExpressionValue(view, "labelPointTransfer");
            float startX = getLocationInWindowX(view);
            AppUtils.checkNotNullExpressionValue(chargeArea, "chargeArea");
            // The offset is the label's left edge minus chargeArea's, plus half the width
            // difference in integer division. Example: label at window x 300, chargeArea at 20,
            // label 120 wide, indicator 40 wide gives 280 + 40 = 320. A 121-wide label gives (121
            // - 40) / 2 = 40, not 40.5.
            float pointTransferX = (startX - getLocationInWindowX(chargeArea)) + ((view.getWidth() - indicator.getWidth()) / 2);
            // animate().x() moves the indicator over the default animation duration; setX places
            // it immediately, as in the call from updateChargeView.
            if (animate) {
                AppUtils.checkNotNullExpressionValue(indicator.animate().x(pointTransferX), "indicator.animate().x(pointTransferX)");
            } else {
                indicator.setX(pointTransferX);
            }
            return;
        }
        if (ordinal2 == 1) {
            View view2 = fragmentBinding5.labelCreditCard;
            AppUtils.checkNotNullExpressionValue(view2, "labelCreditCard");
            float startX2 = getLocationInWindowX(view2);
            AppUtils.checkNotNullExpressionValue(chargeArea, "chargeArea");
            float creditCardChargeX = (startX2 - getLocationInWindowX(chargeArea)) + ((view2.getWidth() - indicator.getWidth()) / 2);
            if (animate) {
                AppUtils.checkNotNullExpressionValue(indicator.animate().x(creditCardChargeX), "indicator.animate().x(creditCardChargeX)");
            } else {
                indicator.setX(creditCardChargeX);
            }
            return;
        }
        if (ordinal2 == 2) {
            View view3 = fragmentBinding5.labelBankAccount;
            AppUtils.checkNotNullExpressionValue(view3, "labelBankAccount");
            float startX3 = getLocationInWindowX(view3);
            AppUtils.checkNotNullExpressionValue(chargeArea, "chargeArea");
            float ginkoPayChargeX = (startX3 - getLocationInWindowX(chargeArea)) + ((view3.getWidth() - indicator.getWidth()) / 2);
            if (animate) {
                AppUtils.checkNotNullExpressionValue(indicator.animate().x(ginkoPayChargeX), "indicator.animate().x(ginkoPayChargeX)");
            } else {
                indicator.setX(ginkoPayChargeX);
            }
            return;
        }
        if (ordinal2 == 3) {
            View view4 = fragmentBinding5.labelPointExchange;
            AppUtils.checkNotNullExpressionValue(view4, "labelPointExchange");
            float startX4 = getLocationInWindowX(view4);
            AppUtils.checkNotNullExpressionValue(chargeArea, "chargeArea");
            float pointExchangeX = (startX4 - getLocationInWindowX(chargeArea)) + ((view4.getWidth() - indicator.getWidth()) / 2);
            if (animate) {
                AppUtils.checkNotNullExpressionValue(indicator.animate().x(pointExchangeX), "indicator.animate().x(pointExchangeX)");
            } else {
                indicator.setX(pointExchangeX);
            }
            return;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Ends loading and shows the message in errorText inside overlayContainer; a later
     * hideAllSections hides it again.
     */
    public final void showError(String message) {
        dismissLoading();
        this.binding.overlayContainer.setVisibility(0);
        this.binding.errorText.setText(message);
    }

    /**
     * Refreshes the bank info area for tab ordinal 2 in the same way as updateBalanceDisplay. The
     * area is hidden when bank charge is unavailable and left hidden when no bank method is set;
     * otherwise it is shown with the cached BaseViewModel.chargeConfig.
     */
    public final void updateCreditCardInfo() {
        dismissLoading();
        hideAllSections();
        UserPreferences prefsManager = UserPreferences.INSTANCE;
        if (!UserPreferences.isAvailableBankCharge()) {
            this.binding.bankAccountInfoArea.setVisibility(8);
            return;
        }
        if (UserPreferences.isSetBankChargeMethod()) {
            this.binding.bankAccountInfoArea.setVisibility(0);
            BankAccount config = BaseViewModel.chargeConfig;
            if (config != null) {
                FragmentChargeBinding fragmentBinding = this.binding;
                StringBuilder sb = new StringBuilder();
                sb.append(config.serviceName);
                sb.append(' ');
                sb.append(config.accountNumber);
                // Service name and account number are joined by one space; for example, "Bank" and
                // "0012" give "Bank 0012".
                String mAccountInfo = sb.toString();
                fragmentBinding.bankAccountText.setText(mAccountInfo);
                return;
            }
            // With no cached config, handleChargeStatus's showLoading hides all sections again,
            // including the bank area just made visible, and the fetch for the resolved type
            // starts.
            handleChargeStatus();
        }
    }
}
