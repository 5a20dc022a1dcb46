/*
 * Reacts to several observed values of a GiftChargeFragment through one Observer class, with
 * caseId, fixed at construction, choosing the reaction. Count values turn the shared count display
 * on or off. An input-mode value swaps the code-entry and barcode child fragments. Other signals
 * refresh points, resume input, hide the count or reset the selected tab. Each branch reads
 * view-model fields of the fragment, and these must be set before the first change arrives or an
 * uninitialized-property exception is thrown.
 */
package app.ui;

import kotlin.Unit;

import com.tortazo.vpoint.R;
import androidx.lifecycle.Observer;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class StateObserver2 implements Observer {
    public final int caseId;
    public final GiftChargeFragment fragment;

    public StateObserver2(GiftChargeFragment giftChargeFragment, int i) {
        caseId = i;
        fragment = giftChargeFragment;
    }

    @Override
    public final void onChanged(Object t) {
        // Each caseId expects one value type: Integer for 0 and 2, InputMode for 1, Unit for 3,
        // and Boolean for 4, 5 and any other id. A value of the wrong type fails the cast.
        switch (caseId) {
            case 0:
                Integer num = (Integer) t;
                GiftChargeFragment giftChargeFragment = fragment;
                int i = GiftChargeFragment.INITIAL_STATE;
                // Each case checks the captured fragment with checkNotNullParameter before use,
                // which throws if it is null.
                Intrinsics.checkNotNullParameter(giftChargeFragment, "");
                SharedViewModel sharedViewModel =
                        giftChargeFragment.viewModel;
                if (sharedViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Intrinsics.checkNotNullExpressionValue(num, "");
                // Any positive count shows the count display; zero or a negative count hides it.
                sharedViewModel.setCountVisible(num.intValue() > 0);
                return;
            case 1:
                InputMode inputMode = (InputMode) t;
                GiftChargeFragment giftChargeFragment2 = fragment;
                int i2 = GiftChargeFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(giftChargeFragment2, "");
                Intrinsics.checkNotNullExpressionValue(inputMode, "");
                // First pass: if a fragment for the newly selected mode is already attached, it is
                // removed in its own committed transaction before the new one is built.
                switch (EnumSwitchMaps2.$SwitchMap$app$ui$InputMode[inputMode.ordinal()] - 1) {
                    case 0:
                        final Fragment giftCodeInputFragment =
                                giftChargeFragment2.inputFragment;
                        if (giftCodeInputFragment != null && giftCodeInputFragment.isAdded()) {
                            // The removal goes through the parent fragment manager, the same one
                            // the second pass adds to.
                            FragmentManager parentFragmentManager = giftChargeFragment2.getParentFragmentManager();
                            parentFragmentManager.getClass();
                            FragmentTransaction fragmentTransaction = parentFragmentManager.beginTransaction();
                            fragmentTransaction.remove(giftCodeInputFragment);
                            fragmentTransaction.commit();
                            break;
                        }
                        break;
                    case 1:
                        final Fragment giftCodeInputFragment2 =
                                giftChargeFragment2.barcodeFragment;
                        if (giftCodeInputFragment2 != null && giftCodeInputFragment2.isAdded()) {
                            FragmentManager parentFragmentManager2 = giftChargeFragment2.getParentFragmentManager();
                            parentFragmentManager2.getClass();
                            FragmentTransaction fragmentTransaction2 = parentFragmentManager2.beginTransaction();
                            fragmentTransaction2.remove(giftCodeInputFragment2);
                            fragmentTransaction2.commit();
                            break;
                        }
                        break;
                }
                // Second pass, in a fresh transaction: builds and adds the fragment for the new
                // mode and removes the other mode's fragment. A mode mapped to neither 1 nor 2
                // matches no case here, so an empty transaction is committed.
                FragmentManager parentFragmentManager3 = giftChargeFragment2.getParentFragmentManager();
                FragmentTransaction beginTransaction = AddressFormatter.beginTransaction(parentFragmentManager3, parentFragmentManager3);
                switch (EnumSwitchMaps2.$SwitchMap$app$ui$InputMode[inputMode.ordinal()] - 1) {
                    case 0:
                        ChargeCardViewModel chargeCardViewModel = giftChargeFragment2.chargeCardViewModel;
                        if (chargeCardViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("chargeCardViewModel");
                            throw null;
                        }
                        // Entering typed-code mode clears navigateEvent2 and turns polling on
                        // before the new input fragment is created.
                        chargeCardViewModel.navigateEvent2.setValue(Boolean.FALSE);
                        ChargeCardViewModel chargeCardViewModel2 = giftChargeFragment2.chargeCardViewModel;
                        if (chargeCardViewModel2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("chargeCardViewModel");
                            throw null;
                        }
                        chargeCardViewModel2.isPollingActive = true;
                        final GiftCodeInputFragment2 giftCodeInputFragment2 =
                                new GiftCodeInputFragment2();
                        giftChargeFragment2.inputFragment = giftCodeInputFragment2;
                        // The enter animation slides in from the right and the exit slides out to
                        // the left; the last two animations apply on pop.
                        beginTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
                        GiftCodeInputFragment giftCodeInputFragment22 = giftChargeFragment2.barcodeFragment;
                        if (giftCodeInputFragment22 != null) {
                            beginTransaction.remove(giftCodeInputFragment22);
                        }
                        beginTransaction.add(R.id.fragment_container, giftCodeInputFragment2, null);
                        break;
                    case 1:
                        ChargeCardViewModel chargeCardViewModel3 = giftChargeFragment2.chargeCardViewModel;
                        if (chargeCardViewModel3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("chargeCardViewModel");
                            throw null;
                        }
                        chargeCardViewModel3.balanceEvent.setValue(Unit.INSTANCE);
                        final GiftCodeInputFragment giftCodeInputFragment4 = new GiftCodeInputFragment();
                        giftChargeFragment2.barcodeFragment = giftCodeInputFragment4;
                        // inputType still holds the previous mode here because it is updated only
                        // after commit. So the first barcode selection, with no earlier mode, adds
                        // its fragment without animation and removes nothing.
                        if (giftChargeFragment2.inputType != null) {
                            beginTransaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, R.anim.slide_in_right, R.anim.slide_out_left);
                            GiftCodeInputFragment2 giftCodeInputFragment5 = giftChargeFragment2.inputFragment;
                            if (giftCodeInputFragment5 != null) {
                                beginTransaction.remove(giftCodeInputFragment5);
                            }
                        }
                        beginTransaction.add(R.id.fragment_container, giftCodeInputFragment4, null);
                        break;
                }
                beginTransaction.commit();
                // Recording the mode after the transaction keeps the check above seeing the
                // previous value; resumeInput then runs with the new mode stored.
                giftChargeFragment2.inputType = inputMode;
                giftChargeFragment2.resumeInput();
                return;
            case 2:
                Integer num2 = (Integer) t;
                GiftChargeFragment giftChargeFragment3 = fragment;
                int i3 = GiftChargeFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(giftChargeFragment3, "");
                SharedViewModel sharedViewModel2 =
                        giftChargeFragment3.viewModel;
                if (sharedViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Intrinsics.checkNotNullExpressionValue(num2, "");
                sharedViewModel2.setCountVisible(num2.intValue() > 0);
                return;
            case 3:
                Unit unitValue = (Unit) t;
                GiftChargeFragment giftChargeFragment4 = fragment;
                int i4 = GiftChargeFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(giftChargeFragment4, "");
                SettingsRepository settingsRepository = SettingsRepository.INSTANCE;
                // Points are refreshed only when gift-code charging is allowed and the
                // verification status maps to 1 or 2. A null status becomes -1 and is skipped.
                if (SettingsRepository.canGiftCodeCharge()) {
                    VerificationStatus antiCompanyChecked = SettingsRepository.getAntiCompanyChecked();
                    int ordinal = antiCompanyChecked == null ? -1 : EnumSwitchMaps2.$SwitchMap$app$ui$VerificationStatus[antiCompanyChecked.ordinal()];
                    if (ordinal == 1 || ordinal == 2) {
                        SharedViewModel viewModel3 =
                                giftChargeFragment4.viewModel;
                        if (viewModel3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        AuthViewModel.refreshPoints$default(viewModel3, false, 7);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                Boolean bool = (Boolean) t;
                GiftChargeFragment giftChargeFragment5 = fragment;
                int i5 = GiftChargeFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(giftChargeFragment5, "");
                // The Boolean value itself is ignored; any change resumes input.
                giftChargeFragment5.resumeInput();
                return;
            case 5:
                Boolean bool2 = (Boolean) t;
                GiftChargeFragment giftChargeFragment6 = fragment;
                int i6 = GiftChargeFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(giftChargeFragment6, "");
                ChargeCardViewModel chargeCardViewModel5 = giftChargeFragment6.chargeCardViewModel;
                if (chargeCardViewModel5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chargeCardViewModel");
                    throw null;
                }
                // The count is hidden only while the charge is not cancelled and gift-code
                // charging is not allowed; in every other combination nothing changes.
                if (!chargeCardViewModel5.isCancelled) {
                    SettingsRepository settingsRepository2 = SettingsRepository.INSTANCE;
                    if (!SettingsRepository.canGiftCodeCharge()) {
                        SharedViewModel viewModel4 =
                                giftChargeFragment6.viewModel;
                        if (viewModel4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        viewModel4.setCountVisible(false);
                        return;
                    }
                    return;
                }
                return;
            default:
                Boolean bool3 = (Boolean) t;
                GiftChargeFragment giftChargeFragment7 = fragment;
                int i7 = GiftChargeFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(giftChargeFragment7, "");
                AuthViewModel authViewModel2 = giftChargeFragment7.viewModel;
                if (authViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Any remaining caseId ignores its Boolean and resets the selected tab to the
                // first one.
                authViewModel2.selectedTabIndex = 0;
                return;
        }
    }
}
