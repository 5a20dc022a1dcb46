/*
 * Drives the charge screen's identity-verification section. It inflates a data-bound layout, binds
 * the activity-scoped JpkiViewModel to it, observes that model's LiveData states through
 * FragmentEventHandler instances, and wires handlers on the My Number and other-identification
 * rows of both panels. What is shown follows SettingsRepository flags that are read on each call.
 * updateJpkiSection enables or greys the My Number rows and passes the same flag to
 * updateOtherIdentificationState, and updateEkycStatusView, rerun on every resume, chooses the
 * visible status views, sets statusState and derives the bottom margin from it. The binding exists
 * only between onCreateView and onDestroyView, so the view-updating methods do nothing while it is
 * null.
 */
package app.ui;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.tortazo.vpoint.R;

import kotlin.NoWhenBranchMatchedException;
import androidx.lifecycle.ViewModelProvider;

public final class ChargeEkycFragment extends BaseFragment {

    /**
     * Set in onCreateView and cleared in onDestroyView. Each method here that touches views checks
     * it first, so a call that arrives after the view is gone does nothing.
     */
    public ChargeEkycFragmentBindingImpl binding;
    /**
     * Obtained with the activity as owner and the AppSetup factory, and assigned in onViewCreated
     * only when an activity is attached. getEkycDescription and updateEkycStatusView throw an
     * uninitialized-property exception while it is null, even though they read the mode through
     * the static SharedViewModel.currentMode().
     */
    public SharedViewModel sharedViewModel;

    /**
     * Obtained with the activity as owner, so it lives in the activity's ViewModelStore and
     * outlives this fragment's view. Every use here throws an uninitialized-property exception
     * until onViewCreated assigns it.
     */
    public JpkiViewModel chargeEkycViewModel;

    public static final int INITIAL_STATE = 0;
    /**
     * The My Number check (FragmentEventHandler 3, MultiActionCallback 3): registered at
     * construction, as a registration once the fragment is created is refused.
     */
    public final ActivityResultLauncher jpkiLauncher = registerForActivityResult(new StartActivityContract(2),
            result -> new MultiActionCallback(3, this, requireActivity()).onResult(result));

    /**
     * Inflates without attaching to the container, because the fragment manager adds the returned
     * root itself. Using the view lifecycle owner lets bound LiveData expressions stop updating
     * once the view is destroyed, even while the fragment itself lives on.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.checkNotNullParameter(inflater, "inflater");

        BindingComponent defaultComponent = BindingUtils.defaultComponent;
        ChargeEkycFragmentBindingImpl binding = (ChargeEkycFragmentBindingImpl) BindingUtils.bind(
                inflater.inflate(R.layout.fragment_charge_ekyc, container, false), R.layout.fragment_charge_ekyc);
        this.binding = binding;
        binding.setLifecycleOwner(getViewLifecycleOwner());
        View view = binding.root;
        AppUtils.checkNotNullExpressionValue(view, "root");
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the view hierarchy while the fragment instance may live on, for example on the
        // back stack. Later update calls become no-ops until onCreateView runs again.
        this.binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, not only after view creation, so the status views follow whatever
        // SettingsRepository holds at that moment, such as after returning from another activity.
        updateEkycStatusView();
    }

    /**
     * Order matters here. The view model must be assigned and stored in the binding before the
     * observers and updateJpkiSection use it, and updateJpkiSection must run before the initial
     * checks are set.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        AppUtils.checkNotNullParameter(view, "view");
        FragmentActivity it2 = getActivity();
        if (it2 != null) {
            this.sharedViewModel = new ViewModelProvider(it2, new AppSetup())
                    .get(SharedViewModel.class);
        }
        // requireActivity throws if the fragment is detached, whereas the shared model above is
        // simply left unassigned in that case.
        FragmentActivity requireActivity = requireActivity();
        this.chargeEkycViewModel = new ViewModelProvider(requireActivity,
                ActivityUtils.ownerOf(requireActivity, "requireActivity()"))
                .get(JpkiViewModel.class);
        DataBindingBase dataBindingBase = this.binding;
        if (dataBindingBase != null) {
            dataBindingBase.setLifecycleOwner(getViewLifecycleOwner());
        }
        ChargeEkycFragmentBindingImpl binding = this.binding;
        if (binding != null) {
            JpkiViewModel jpkiViewModel = this.chargeEkycViewModel;
            if (jpkiViewModel == null) {
                AppUtils.throwUninitializedPropertyAccessException("chargeEkycViewModel");
                throw null;
            }
            // Bind the view model: store it, flag it dirty and schedule a rebind
            ChargeEkycFragmentBindingImpl bindingImpl = binding;
            bindingImpl.viewModel = jpkiViewModel;
            synchronized (bindingImpl) {
                bindingImpl.dirtyFlags |= 0x400L;
            }
            bindingImpl.notifyPropertyChanged(18);
            bindingImpl.requestRebind();
        }
        JpkiViewModel jpkiViewModel2 = this.chargeEkycViewModel;
        if (jpkiViewModel2 == null) {
            AppUtils.throwUninitializedPropertyAccessException("chargeEkycViewModel");
            throw null;
        }
        // Each observer is tied to the view lifecycle, so it is removed when the view is destroyed
        // and added again on the next onViewCreated without piling up duplicates. The int picks
        // which of FragmentEventHandler's reactions runs, and this method uses 0 to 8.
        jpkiViewModel2.headerState.observe(getViewLifecycleOwner(), new FragmentEventHandler(this, 0));
        JpkiViewModel jpkiViewModel3 = this.chargeEkycViewModel;
        if (jpkiViewModel3 == null) {
            AppUtils.throwUninitializedPropertyAccessException("chargeEkycViewModel");
            throw null;
        }
        jpkiViewModel3.bodyState.observe(getViewLifecycleOwner(), new FragmentEventHandler(this, 1));
        JpkiViewModel jpkiViewModel4 = this.chargeEkycViewModel;
        if (jpkiViewModel4 == null) {
            AppUtils.throwUninitializedPropertyAccessException("chargeEkycViewModel");
            throw null;
        }
        jpkiViewModel4.buttonState.observe(getViewLifecycleOwner(), new FragmentEventHandler(this, 2));
        JpkiViewModel jpkiViewModel5 = this.chargeEkycViewModel;
        if (jpkiViewModel5 == null) {
            AppUtils.throwUninitializedPropertyAccessException("chargeEkycViewModel");
            throw null;
        }
        jpkiViewModel5.footerState.observe(getViewLifecycleOwner(), new FragmentEventHandler(this, 3));
        JpkiViewModel jpkiViewModel6 = this.chargeEkycViewModel;
        if (jpkiViewModel6 == null) {
            AppUtils.throwUninitializedPropertyAccessException("chargeEkycViewModel");
            throw null;
        }
        jpkiViewModel6.iconState.observe(getViewLifecycleOwner(), new FragmentEventHandler(this, 4));
        JpkiViewModel jpkiViewModel7 = this.chargeEkycViewModel;
        if (jpkiViewModel7 == null) {
            AppUtils.throwUninitializedPropertyAccessException("chargeEkycViewModel");
            throw null;
        }
        jpkiViewModel7.titleState.observe(getViewLifecycleOwner(), new FragmentEventHandler(this, 5));
        // reloadEvent is read statically from BaseViewModel, so this observer receives events that
        // are not owned by chargeEkycViewModel.
        BaseViewModel.reloadEvent.observe(getViewLifecycleOwner(), new FragmentEventHandler(this, 6));
        // The JpkiViewModel field is held as an AuthViewModel here to reach sessionStatus, which
        // compiles only because JpkiViewModel is a subtype of AuthViewModel.
        AuthViewModel jpkiViewModel9 = this.chargeEkycViewModel;
        if (jpkiViewModel9 == null) {
            AppUtils.throwUninitializedPropertyAccessException("chargeEkycViewModel");
            throw null;
        }
        jpkiViewModel9.sessionStatus.observe(getViewLifecycleOwner(), new FragmentEventHandler(this, 7));
        JpkiViewModel jpkiViewModel10 = this.chargeEkycViewModel;
        if (jpkiViewModel10 == null) {
            AppUtils.throwUninitializedPropertyAccessException("chargeEkycViewModel");
            throw null;
        }
        updateJpkiState(jpkiViewModel10, true);
        ChargeEkycFragmentBindingImpl binding2 = this.binding;
        if (binding2 != null) {
            TextView chargeSectionEkycDeficiencyFaq = binding2.subtitle;
            AppUtils.checkNotNullExpressionValue(chargeSectionEkycDeficiencyFaq, "chargeSectionEkycDeficiencyFaq");
            AppUtils.setOnClick(chargeSectionEkycDeficiencyFaq, new ErrorDialogSetup(this, 2));
            ButtonView btnEkycIdentificationOnly = binding2.leftPanel;
            AppUtils.checkNotNullExpressionValue(btnEkycIdentificationOnly, "btnEkycIdentificationOnly");
            AppUtils.setOnClick(btnEkycIdentificationOnly, new ErrorDialogSetup(this, 3));
            ButtonView btnIdentityVerification = binding2.rightPanel;
            AppUtils.checkNotNullExpressionValue(btnIdentityVerification, "btnIdentityVerification");
            AppUtils.setOnClick(btnIdentityVerification,
                    new ErrorDialogAction(2, this, binding2));
            // The four row handlers receive binding2 and the indices 0 to 3, one per row. Indices
            // 0 and 1 go to the My Number and other-identification rows of inputLeft, and 2 and 3
            // go to the same rows of inputRight.
            JpkiOnLayout jpkiOnLayout = binding2.inputLeft;
            AmountField myNumberLayout = jpkiOnLayout.myNumberLayout;
            AppUtils.checkNotNullExpressionValue(myNumberLayout, "jpkiOnLayout.myNumberLayout");
            AppUtils.setOnClick(myNumberLayout, new CheckToggleListener(binding2, 0));
            AmountField otherIdentificationLayout = jpkiOnLayout.otherIdentificationLayout;
            AppUtils.checkNotNullExpressionValue(otherIdentificationLayout, "jpkiOnLayout.otherIdentificationLayout");
            AppUtils.setOnClick(otherIdentificationLayout, new CheckToggleListener(binding2, 1));
            JpkiOnLayout jpkiOnLayoutForEkycError = binding2.inputRight;
            AmountField myNumberLayout2 = jpkiOnLayoutForEkycError.myNumberLayout;
            AppUtils.checkNotNullExpressionValue(myNumberLayout2, "jpkiOnLayoutForEkycError.myNumberLayout");
            AppUtils.setOnClick(myNumberLayout2, new CheckToggleListener(binding2, 2));
            AmountField otherIdentificationLayout2 = jpkiOnLayoutForEkycError.otherIdentificationLayout;
            AppUtils.checkNotNullExpressionValue(otherIdentificationLayout2, "jpkiOnLayoutForEkycError.otherIdentificationLayout");
            AppUtils.setOnClick(otherIdentificationLayout2, new CheckToggleListener(binding2, 3));
        }
        // Must run before the boxes are checked below. When JPKI is accepted it reaches
        // updateOtherIdentificationState(true), which installs the check-change listeners, so that
        // setChecked(true) on an unchecked box notifies them; if the order were swapped, the
        // initial check would go unreported.
        updateJpkiSection();
        ChargeEkycFragmentBindingImpl binding3 = this.binding;
        if (binding3 != null) {
            JpkiOnLayout jpkiOnLayout2 = binding3.inputLeft;
            if (jpkiOnLayout2 != null) {
                CompoundButton myNumberCheck = jpkiOnLayout2.myNumberCheck;
                if (myNumberCheck != null) {
                    // Both panels start with My Number chosen. setChecked notifies listeners only
                    // when the state actually changes, so an already checked box triggers nothing.
                    myNumberCheck.setChecked(true);
                }
            }
        }
        ChargeEkycFragmentBindingImpl binding4 = this.binding;
        if (binding4 != null) {
            JpkiOnLayout jpkiOnLayout3 = binding4.inputRight;
            if (jpkiOnLayout3 != null) {
                CompoundButton myNumberCheck2 = jpkiOnLayout3.myNumberCheck;
                if (myNumberCheck2 != null) {
                    myNumberCheck2.setChecked(true);
                }
            }
        }
        // Held as an AuthViewModel again to reach loadingCounter.
        AuthViewModel jpkiViewModel11 = this.chargeEkycViewModel;
        if (jpkiViewModel11 == null) {
            AppUtils.throwUninitializedPropertyAccessException("chargeEkycViewModel");
            throw null;
        }
        jpkiViewModel11.loadingCounter.observe(getViewLifecycleOwner(), new FragmentEventHandler(this, 8));
    }

    /**
     * Styles the other-identification rows of both panels from
     * SettingsRepository.isAvailableEkyc(), with isEnable being the JPKI flag passed by
     * updateJpkiSection. With eKYC on and JPKI on, it installs listeners 0 to 3 on each panel's
     * check and switch. With eKYC on and JPKI off, it enables the switches and posts false to
     * isVisibleState. With eKYC off and JPKI on, it calls showContent and installs listeners 4 and
     * 5 on the My Number checks only. With eKYC off, the rows are greyed and disabled whatever the
     * flag.
     */
    public final void updateOtherIdentificationState(boolean isEnable) {
        // Stays 0, a fully transparent color, when there is no context, so the titles and
        // descriptions then draw invisibly.
        int colorText = 0;
        ChargeEkycFragmentBindingImpl binding = this.binding;
        if (binding != null) {
            // Only guards against use before onViewCreated. The model actually used below is the
            // one stored in the binding, which gets its own null checks.
            if (this.chargeEkycViewModel == null) {
                AppUtils.throwUninitializedPropertyAccessException("chargeEkycViewModel");
                throw null;
            }
            boolean acceptOtherCredit = SettingsRepository.isAvailableEkyc();
            JpkiOnLayout jpkiOnLayout = binding.inputRight;
            JpkiOnLayout jpkiLayout = binding.inputLeft;
            if (acceptOtherCredit) {
                Context it2 = getContext();
                colorText = it2 == null ? 0 : ColorResolver.resolve(R.color.colorPrimary, it2);
                if (isEnable) {
                    // Android keeps one OnCheckedChangeListener per button, so these calls replace
                    // any earlier listener rather than adding another.
                    jpkiLayout.myNumberCheck.setOnCheckedChangeListener(new CheckChangeListener(binding, 0));
                    CheckChangeListener otherSwitchListener = new CheckChangeListener(binding, 1);
                    jpkiLayout.otherSwitch.setOnCheckedChangeListener(otherSwitchListener);
                    jpkiOnLayout.myNumberCheck.setOnCheckedChangeListener(new CheckChangeListener(binding, 2));
                    CheckChangeListener otherSwitchListener2 = new CheckChangeListener(binding, 3);
                    jpkiOnLayout.otherSwitch.setOnCheckedChangeListener(otherSwitchListener2);
                } else {
                    jpkiLayout.otherSwitch.setEnabled(true);
                    jpkiOnLayout.otherSwitch.setEnabled(true);
                    JpkiViewModel viewModel = binding.viewModel;
                    if (viewModel != null) {
                        // postValue hands the value to the main thread asynchronously, so
                        // observers see false only after this method has returned.
                        viewModel.isVisibleState.postValue(Boolean.FALSE);
                    }
                }
                // Sits after the isEnable choice, so both switches and rows end up enabled
                // whichever way isEnable went.
                jpkiLayout.otherSwitch.setEnabled(true);
                String otherIdentificationText = getString(R.string.other_identification_required_days);
                jpkiLayout.descText.setText(otherIdentificationText);
                jpkiLayout.iconImage.setImageResource(R.drawable.ic_other_identification);
                View otherIdentificationLayout = jpkiLayout.otherIdentificationLayout;
                otherIdentificationLayout.setEnabled(true);
                otherIdentificationLayout.setBackgroundResource(R.drawable.bg_rounded_pale_blue);
                jpkiOnLayout.otherSwitch.setEnabled(true);
                jpkiOnLayout.descText.setText(getString(R.string.other_identification_required_days));
                jpkiOnLayout.iconImage.setImageResource(R.drawable.ic_other_identification);
                View otherIdentificationLayout2 = jpkiOnLayout.otherIdentificationLayout;
                otherIdentificationLayout2.setEnabled(true);
                otherIdentificationLayout2.setBackgroundResource(R.drawable.bg_rounded_pale_blue);
            } else {
                if (isEnable) {
                    JpkiViewModel jpkiViewModel2 = binding.viewModel;
                    if (jpkiViewModel2 != null) {
                        jpkiViewModel2.showContent();
                    }
                    // Only the My Number checks get listeners here, because the
                    // other-identification switches are disabled just below.
                    jpkiLayout.myNumberCheck.setOnCheckedChangeListener(new CheckChangeListener(binding, 4));
                    jpkiOnLayout.myNumberCheck.setOnCheckedChangeListener(new CheckChangeListener(binding, 5));
                }
                Context it4 = getContext();
                // Falls back to 0 without a context, like the primary color above, and becomes
                // colorText at the end of this branch.
                int colorTextGrey = it4 == null ? 0 : ColorResolver.resolve(R.color.text_light_gray, it4);
                jpkiLayout.otherSwitch.setEnabled(false);
                String descriptionText = getString(R.string.maintenance_closed_text);
                jpkiLayout.descText.setText(descriptionText);
                jpkiLayout.iconImage.setImageResource(R.drawable.ic_other_identification_off);
                View otherIdentificationLayout3 = jpkiLayout.otherIdentificationLayout;
                otherIdentificationLayout3.setBackgroundResource(R.drawable.bg_rounded_gray);
                otherIdentificationLayout3.setEnabled(false);
                jpkiOnLayout.otherSwitch.setEnabled(false);
                jpkiOnLayout.descText.setText(getString(R.string.maintenance_closed_text));
                jpkiOnLayout.iconImage.setImageResource(R.drawable.ic_other_identification_off);
                View otherIdentificationLayout4 = jpkiOnLayout.otherIdentificationLayout;
                otherIdentificationLayout4.setBackgroundResource(R.drawable.bg_rounded_gray);
                otherIdentificationLayout4.setEnabled(false);
                colorText = colorTextGrey;
            }
            // Both panels share one text color: primary when eKYC is available, light grey when it
            // is not, and 0 without a context.
            jpkiLayout.titleText.setTextColor(colorText);
            jpkiLayout.descText.setTextColor(colorText);
            jpkiOnLayout.titleText.setTextColor(colorText);
            jpkiOnLayout.descText.setTextColor(colorText);
        }
    }

    /**
     * Returns the under-eKYC text only when SharedViewModel.currentMode() is 2 and the
     * point-exchange status is NOT_COMPLETED. Every other mode or status, including a null status,
     * gives the pending text; for example, mode 1 yields the pending text whatever the
     * point-exchange status.
     */
    public final String getEkycDescription() {
        SharedViewModel sharedViewModel = this.sharedViewModel;
        if (sharedViewModel == null) {
            AppUtils.throwUninitializedPropertyAccessException("sharedViewModel");
            throw null;
        }
        if (SharedViewModel.currentMode() == 2) {
            SettingsRepository repo = SettingsRepository.INSTANCE;
            if (SettingsRepository.getCanPointExchange() == PointExchangeStatus.NOT_COMPLETED) {
                String string = getString(R.string.charge_section_under_ekyc_description);
                // The second argument is only the message used if getString returned null.
                AppUtils.checkNotNullExpressionValue(string, "{\n            getString(\u2026yc_description)\n        }");
                return string;
            }
        }
        String string2 = getString(R.string.charge_section_ekyc_pending_description);
        AppUtils.checkNotNullExpressionValue(string2, "{\n            getString(\u2026ng_description)\n        }");
        return string2;
    }

    /**
     * Hides all status views, then shows one according to the verification status of the current
     * mode and records the matching EkycStatus in statusState, from which the scroll view's bottom
     * margin is derived. Mode 1 reads the point-exchange status and mode 2 the credit-charge
     * status. Mode 0 throws a NullPointerException, and any other mode throws
     * NoWhenBranchMatchedException.
     */
    public final void updateEkycStatusView() {
        ChargeEkycFragmentBindingImpl binding = this.binding;
        if (binding != null) {
            if (this.sharedViewModel == null) {
                AppUtils.throwUninitializedPropertyAccessException("sharedViewModel");
                throw null;
            }
            int mode = SharedViewModel.currentMode();
            if (mode == 0) {
                throw null;
            }
            // Status code of the current mode, as text ("" when there is none)
            String status;
            // The decrement maps mode 1 to 0, the point-exchange branch, and mode 2 to 1, the
            // credit-charge branch. For example, mode 2 becomes 1, and a credit status whose
            // ordinal is 3 gives status "3".
            if (--mode != 0) {
                if (mode != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                SettingsRepository repo2 = SettingsRepository.INSTANCE;
                PointExchangeStatus creditCharge = SettingsRepository.getCanCreditGinkoCharge();
                if (creditCharge != null) {
                    status = String.valueOf(creditCharge.ordinal());
                } else {
                    status = "";
                }
            } else {
                SettingsRepository repo = SettingsRepository.INSTANCE;
                PointExchangeStatus pointExchange = SettingsRepository.getCanPointExchange();
                if (pointExchange != null) {
                    status = String.valueOf(pointExchange.ordinal());
                } else {
                    status = "";
                }
            }
            View actionLayout = binding.actionLayout;
            // Everything starts hidden, since 8 is View.GONE and 0 is View.VISIBLE, and the status
            // starts as NOW_IDENTIFYING. So when the section is available, a status code that the
            // switch below does not match leaves all four views hidden.
            actionLayout.setVisibility(8);
            View ekycActionIcon = binding.actionIcon;
            ekycActionIcon.setVisibility(8);
            View ekycHeaderIcon = binding.headerIcon;
            ekycHeaderIcon.setVisibility(8);
            DataBindingBase ekycBlockageSpinner = binding.spinner;
            ekycBlockageSpinner.root.setVisibility(8);
            JpkiViewModel jpkiViewModel = this.chargeEkycViewModel;
            if (jpkiViewModel == null) {
                AppUtils.throwUninitializedPropertyAccessException("chargeEkycViewModel");
                throw null;
            }
            jpkiViewModel.statusState.setValue(EkycStatus.NOW_IDENTIFYING);
            if (this.sharedViewModel == null) {
                AppUtils.throwUninitializedPropertyAccessException("sharedViewModel");
                throw null;
            }
            SettingsRepository repo3 = SettingsRepository.INSTANCE;
            // With jpkiStatus "0", the section counts as available if either eKYC or JPKI is on;
            // with any other value, only eKYC counts. For example, jpkiStatus "0" with eKYC off
            // and JPKI on gives true.
            boolean value = AppUtils.areEqual(SettingsRepository.getSetting("jpkiStatus"), "0") ?
                    SettingsRepository.isAvailableEkyc() || SettingsRepository.isSettingTrueDefaultOn("jpki")
                    : SettingsRepository.isAvailableEkyc();
            if (!value) {
                // When unavailable, only the blockage spinner shows and the status becomes
                // BLOCKAGE, whatever the status code was.
                ekycBlockageSpinner.root.setVisibility(0);
                JpkiViewModel jpkiViewModel2 = this.chargeEkycViewModel;
                if (jpkiViewModel2 == null) {
                    AppUtils.throwUninitializedPropertyAccessException("chargeEkycViewModel");
                    throw null;
                }
                jpkiViewModel2.statusState.setValue(EkycStatus.BLOCKAGE);
            } else {
                // Switches on the string's hash and then compares the text, as Java does for
                // string switches. A one-character string hashes to its character code, so "2",
                // "3" and "4" land on 50, 51 and 52, while a two-digit code such as "10" (hash
                // 1567) falls to default.
                switch (status.hashCode()) {
                    case 50:
                        if (status.equals("2")) {
                            // Code 2 shows the action layout with the description as body text.
                            // The status becomes MY_NUMBER_AND_EKYC when jpkiStatus is "0" and
                            // EKYC_ONLY otherwise, which in turn picks the bottom margin below.
                            actionLayout.setVisibility(0);
                            String description = getEkycDescription();
                            binding.bodyText.setText(description);
                            JpkiViewModel jpkiViewModel3 = this.chargeEkycViewModel;
                            if (jpkiViewModel3 == null) {
                                AppUtils.throwUninitializedPropertyAccessException("chargeEkycViewModel");
                                throw null;
                            }
                            EkycStatus ekycStatus;
                            if (!AppUtils.areEqual(SettingsRepository.getSetting("jpkiStatus"), "0")) {
                                ekycStatus = EkycStatus.EKYC_ONLY;
                            } else {
                                ekycStatus = EkycStatus.MY_NUMBER_AND_EKYC;
                            }
                            jpkiViewModel3.statusState.setValue(ekycStatus);
                        }
                        break;
                    case 51:
                        if (status.equals("3")) {
                            // Code 3 shows only the action icon and the description and leaves the
                            // status at NOW_IDENTIFYING, so the margin below stays at the none
                            // value.
                            ekycActionIcon.setVisibility(0);
                            String description = getEkycDescription();
                            binding.actionText.setText(description);
                        }
                        break;
                    case 52:
                        if (status.equals("4")) {
                            // Code 4 shows the header icon and title plus the ekycNotification
                            // setting as the action label, and picks the status the same way as
                            // code 2.
                            ekycHeaderIcon.setVisibility(0);
                            String description = getEkycDescription();
                            binding.headerTitle.setText(description);
                            String ekycNotificationText = SettingsRepository.getSetting("ekycNotification");
                            binding.actionLabel.setText(ekycNotificationText);
                            JpkiViewModel jpkiViewModel4 = this.chargeEkycViewModel;
                            if (jpkiViewModel4 == null) {
                                AppUtils.throwUninitializedPropertyAccessException("chargeEkycViewModel");
                                throw null;
                            }
                            EkycStatus ekycStatus2;
                            if (!AppUtils.areEqual(SettingsRepository.getSetting("jpkiStatus"), "0")) {
                                ekycStatus2 = EkycStatus.EKYC_ONLY;
                            } else {
                                ekycStatus2 = EkycStatus.MY_NUMBER_AND_EKYC;
                            }
                            jpkiViewModel4.statusState.setValue(ekycStatus2);
                        }
                        break;
                    default:
                        break;
                }
            }
            JpkiViewModel jpkiViewModel5 = this.chargeEkycViewModel;
            if (jpkiViewModel5 == null) {
                AppUtils.throwUninitializedPropertyAccessException("chargeEkycViewModel");
                throw null;
            }
            LiveValue marginState = jpkiViewModel5.marginState;
            EkycStatus ekycStatus3 = (EkycStatus) jpkiViewModel5.statusState.getValue();
            // Maps the status to a position: null gives -1, NOW_IDENTIFYING 1, BLOCKAGE 2 and
            // EKYC_ONLY 3, while any other value, such as MY_NUMBER_AND_EKYC, gives 0 because
            // indexOf returns -1. Positions 1 and 2 use the none margin, 3 the eKYC-only margin,
            // and everything else the eKYC-and-JPKI margin. For example, code 2 with jpkiStatus
            // "0" gives MY_NUMBER_AND_EKYC, position 0, and the eKYC-and-JPKI margin.
            int i = ekycStatus3 == null ? -1 : java.util.Arrays.asList(EkycStatus.NOW_IDENTIFYING, EkycStatus.BLOCKAGE, EkycStatus.EKYC_ONLY).indexOf(ekycStatus3) + 1;
            // The dimension is read through the view model's application, so it does not depend on
            // getContext() being non-null.
            Context context = jpkiViewModel5.application;
            marginState.setValue(i != 1 && i != 2
                    ? i != 3
                    ? Float.valueOf(context.getResources()
                    .getDimension(R.dimen.jpki_scrollview_bottom_margin_ekyc_and_jpki))
                    : Float.valueOf(context.getResources().getDimension(R.dimen.jpki_scrollview_bottom_margin_ekyc_only))
                    : Float.valueOf(context.getResources().getDimension(R.dimen.jpki_scrollview_bottom_margin_none)));
        }
    }

    /**
     * Styles the My Number rows of both panels from the jpki setting. When on, it sets a blue
     * panel, an enabled check and row, the required-days text, and calls showContent on the bound
     * model. When off, it sets a grey panel, a disabled check and row, and the maintenance text.
     * Either way it then passes the same flag to updateOtherIdentificationState so the two
     * sections stay in step.
     */
    public final void updateJpkiSection() {
        ChargeEkycFragmentBindingImpl binding = this.binding;
        if (binding != null) {
            int colorText = 0;
            if (this.chargeEkycViewModel == null) {
                AppUtils.throwUninitializedPropertyAccessException("chargeEkycViewModel");
                throw null;
            }
            SettingsRepository settingsRepository = SettingsRepository.INSTANCE;
            boolean acceptJpki = SettingsRepository.isSettingTrueDefaultOn("jpki");
            // Applied at the end as the text color of panelBackground: white when JPKI is on,
            // request grey when off, and 0 without a context.
            int bgShape = 0;
            JpkiOnLayout jpkiOnLayout = binding.inputRight;
            JpkiOnLayout jpkiLayout = binding.inputLeft;
            if (acceptJpki) {
                Context it2 = getContext();
                if (it2 == null) {
                    colorText = 0;
                } else {
                    colorText = ColorResolver.resolve(R.color.colorPrimary, it2);
                    bgShape = ColorResolver.resolve(R.color.white, it2);
                }
                JpkiViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    // onViewCreated stores the view model in the binding before calling this
                    // method, so on that path it is set.
                    viewModel.showContent();
                }
                jpkiLayout.panelBackground.setBackgroundResource(R.drawable.panel_blue_bg_radius18);
                jpkiLayout.myNumberCheck.setEnabled(true);
                String descriptionText = getString(R.string.my_number_card_required_days);
                jpkiLayout.descriptionText.setText(descriptionText);
                jpkiLayout.myNumberIcon.setImageResource(R.drawable.ic_my_number);
                View myNumberLayout = jpkiLayout.myNumberLayout;
                myNumberLayout.setBackgroundResource(R.drawable.bg_rounded_pale_blue);
                jpkiOnLayout.panelBackground.setBackgroundResource(R.drawable.panel_blue_bg_radius18);
                jpkiOnLayout.myNumberCheck.setEnabled(true);
                jpkiOnLayout.descriptionText.setText(getString(R.string.my_number_card_required_days));
                jpkiOnLayout.myNumberIcon.setImageResource(R.drawable.ic_my_number);
                View myNumberLayout2 = jpkiOnLayout.myNumberLayout;
                myNumberLayout2.setBackgroundResource(R.drawable.bg_rounded_pale_blue);
                myNumberLayout.setEnabled(true);
                myNumberLayout2.setEnabled(true);
                // Passing true is what makes updateOtherIdentificationState install the
                // check-change listeners; passing false installs none.
                updateOtherIdentificationState(true);
            } else {
                Context it3 = getContext();
                if (it3 == null) {
                    bgShape = 0;
                    colorText = 0;
                } else {
                    colorText = ColorResolver.resolve(R.color.text_light_gray, it3);
                    bgShape = ColorResolver.resolve(R.color.text_request_gray, it3);
                }
                jpkiLayout.panelBackground.setBackgroundResource(R.drawable.panel_gray_bg_radius18);
                jpkiLayout.myNumberCheck.setEnabled(false);
                String descriptionText2 = getString(R.string.maintenance_closed_text);
                jpkiLayout.descriptionText.setText(descriptionText2);
                jpkiLayout.myNumberIcon.setImageResource(R.drawable.ic_my_number_off);
                View myNumberLayout3 = jpkiLayout.myNumberLayout;
                myNumberLayout3.setBackgroundResource(R.drawable.bg_rounded_gray);
                myNumberLayout3.setEnabled(false);
                jpkiOnLayout.panelBackground.setBackgroundResource(R.drawable.panel_gray_bg_radius18);
                jpkiOnLayout.myNumberCheck.setEnabled(false);
                jpkiOnLayout.descriptionText.setText(getString(R.string.maintenance_closed_text));
                jpkiOnLayout.myNumberIcon.setImageResource(R.drawable.ic_my_number_off);
                View myNumberLayout4 = jpkiOnLayout.myNumberLayout;
                myNumberLayout4.setBackgroundResource(R.drawable.bg_rounded_gray);
                myNumberLayout4.setEnabled(false);
                updateOtherIdentificationState(false);
            }
            // Colors are applied once after both branches, so each branch only has to choose them.
            jpkiLayout.panelBackground.setTextColor(bgShape);
            jpkiLayout.myNumberTitle.setTextColor(colorText);
            jpkiLayout.descriptionText.setTextColor(colorText);
            jpkiOnLayout.panelBackground.setTextColor(bgShape);
            jpkiOnLayout.myNumberTitle.setTextColor(colorText);
            jpkiOnLayout.descriptionText.setTextColor(colorText);
        }
    }

    /**
     * The other identification (eKYC) was chosen while it is unavailable (common setting
     * is_available_ekyc off, ErrorDialogSetup): shows the one-line maintenance notice instead of
     * starting EkycActivity.
     */
    public final void showEkycUnavailable() {
        FragmentActivity activity = getActivity();
        // A detached fragment has no activity to show the notice on.
        if (activity != null) {
            AppUtils.showDialog(activity, false, NetworkErrorAction.maintenanceOneLineAlert, 7);
        }
    }
}
