/*
 * Base for fragments where the user types a charge amount and sees the balance expected after the
 * charge. chargeCardViewModel and viewModel must be assigned before use, since their getters throw
 * while they are null. setupEditText then wires the amount field, observeViewModel binds LiveData
 * outputs to a ScreenBindingBase, and initAmountInput resets the field to zero. updateBalanceView
 * parses the entered text with parseAmount and either adds the amount to the stored balance or
 * converts it through exchangeRate when chargeType is 1.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import android.content.Intent;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.a;
import com.tortazo.vpoint.R;

import java.util.regex.Pattern;
import androidx.activity.result.ActivityResultLauncher;

public abstract class BaseChargeFragment extends BaseFragment {
    public static final int DEFAULT_CHARGE_TYPE;
    public boolean focusRequested;
    public ChargeSectionLayout editText;
    public boolean hasError;
    public ChargeCardViewModel chargeCardViewModel;
    public SharedViewModel viewModel;
    public Integer selectedAmount;
    /**
     * The e-mail registration (a kind 16): registered at construction, as a registration once the
     * screen started is refused.
     */
    public final ActivityResultLauncher<Intent> emailRegistrationLauncher = registerForActivityResult(new StartActivityContract(2), new androidx.camera.core.impl.MultiCallback(this, 16));

    /**
     * Changes the icon only while the container is not INVISIBLE (4): true shows it (0) and false
     * removes it (GONE, 8); an invisible container leaves the icon as it was.
     */
    public static void setViewVisibility(boolean showErrorView, ScreenBindingBase screenBindingBase) {
        if (screenBindingBase.container.getVisibility() != 4) {
            int i = showErrorView ? 0 : 8;
            screenBindingBase.icon.setVisibility(i);
        }
    }

    /**
     * Keeps only the digits, so "1,200 pt" gives 1200. Text with no digits leaves an empty string,
     * and text with more digits than a long holds also fails; both throw NumberFormatException,
     * which is caught and becomes 0.
     */
    public static long parseAmount(String input) {
        long j = 0L;
        try {
            if (!StringUtils.isNullOrEmpty(input)) {
                Pattern compile = Pattern.compile("[^\\d]");
                AppUtils.checkNotNullExpressionValue(compile, "compile(pattern)");
                String replaceAll = compile.matcher(input).replaceAll("");
                AppUtils.checkNotNullExpressionValue(replaceAll, "nativePattern.matcher(in…).replaceAll(replacement)");
                j = Long.parseLong(replaceAll);
            }
            return j;
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when the shared state is 2; a null value or any other state skips the
        // reload.
        Integer state = (Integer) getViewModel().stateLive.getValue();
        if (state != null && state.intValue() == 2) {
            reloadData();
        }
    }

    @Override
    public final void onStop() {
        ActivityCallback activityCallback;
        super.onStop();
        FragmentActivity activity = requireActivity();
        if (activity instanceof ActivityCallback) {
            activityCallback = (ActivityCallback) activity;
        } else {
            activityCallback = null;
        }
        if (activityCallback != null) {
            AppUtils.checkNotNull(activityCallback);
        }
    }

    /**
     * Throws until setupEditText has stored the field, so that call must come first.
     */
    public final ChargeSectionLayout getEditText() {
        ChargeSectionLayout chargeEditText = this.editText;
        if (chargeEditText != null) {
            return chargeEditText;
        }
        AppUtils.throwUninitializedPropertyAccessException("editText");
        throw null;
    }

    /**
     * Throws while chargeCardViewModel is null; it has to be assigned before setupEditText,
     * initAmountInput, updateBalanceView or observeViewModel run.
     */
    public final ChargeCardViewModel getChargeCardViewModel() {
        ChargeCardViewModel chargeCardViewModel = this.chargeCardViewModel;
        if (chargeCardViewModel != null) {
            return chargeCardViewModel;
        }
        AppUtils.throwUninitializedPropertyAccessException("chargeCardViewModel");
        throw null;
    }

    public final void initAmountInput() {
        this.focusRequested = true;
        Window window = requireActivity().getWindow();
        // Mode 5 is state-always-visible and 16 is adjust-resize; setSoftInputMode sets the full
        // mode, so the second value is the one kept.
        window.setSoftInputMode(5);
        window.setSoftInputMode(16);
        ChargeCardViewModel chargeCardViewModel = getChargeCardViewModel();
        // Unit suffix: the default text, or "pt" when chargeType is 1; it is stored in unitText,
        // and the field starts as "0 " plus that unit, passed through applySmallUnitSpan.
        String str = " \u5186";
        if (chargeCardViewModel.getChargeType() == 1) {
            str = "pt";
        }
        chargeCardViewModel.unitText = str;
        SpannableStringBuilder spannableStringBuilderApplySmallUnitSpan = ChargeCardViewModel.applySmallUnitSpan("0 " + str);
        chargeCardViewModel.displayText = spannableStringBuilderApplySmallUnitSpan;
        chargeCardViewModel.amountInput.setValue(spannableStringBuilderApplySmallUnitSpan);
        chargeCardViewModel.updateAmountCursor();
        getEditText().requestFocus();
        getChargeCardViewModel().validateChargeAmount(false);
    }

    public final void setupEditText(ChargeSectionLayout layout, int chargeType, TextView container, View button) {
        a.m(chargeType, "chargeType");
        // The field is stored before anything reads getEditText. chargeType is copied into the
        // view model so that initAmountInput and updateBalanceView choose the unit and the formula
        // from it.
        this.editText = layout;
        ChargeCardViewModel chargeCardViewModel = getChargeCardViewModel();
        chargeCardViewModel.chargeType = chargeType;
        layout.isSuggestionsEnabled();
        int i = Build.VERSION.SDK_INT;
        // The insertion action-mode callback exists only from API 23, so older devices get only
        // the selection callback.
        if (i >= 23) {
            layout.setCustomInsertionActionModeCallback(new ActionModeCallback(2));
        }
        layout.setCustomSelectionActionModeCallback(new ActionModeCallback(3));
        layout.setTransformationMethod(null);
        layout.setAccessibilityDelegate(new TextViewAccessibilityDelegate(layout, this));
        layout.setOnFocusChangeListener(new FocusHandler(this, 0));
        layout.setOnEditorActionListener(new EditorActionHandler(this, 1));
        // The listener is registered on the container's view tree, so it runs after layout passes
        // of that tree, with button and container handed to it.
        container.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener2(this, button, container));
    }

    public abstract void setupViews();

    /**
     * Done on the amount keyboard: the amount field gives up focus, and its focus handler hides
     * the keyboard and reports the field unfocused.
     */
    public final void onAmountEntered() {
        getEditText().clearFocus();
    }

    public final void updateBalanceView(ScreenBindingBase viewBinding) {
        String str;
        // String.valueOf turns a null amount into "null", which parseAmount reduces to no digits
        // and so to 0.
        long jParseAmount = parseAmount(String.valueOf(getChargeCardViewModel().amountInput.getValue()));
        View container = viewBinding.container;
        container.setVisibility(0);
        String str2 = (String) getChargeCardViewModel().errorMessage3.getValue();
        int color = getResources().getColor(R.color.text_error);
        ActionButton secondaryButton = viewBinding.secondaryButton;
        secondaryButton.setTextColor(color);
        boolean z = true;
        // With an error message, the floor warning colours the text and footer tint with
        // row_select_country, and any other message keeps text_error with a red tint. With no
        // message, the button becomes INVISIBLE (4) and keeps its space, and the footer gets
        // colorAccent.
        if (!(str2 == null || str2.length() == 0)) {
            secondaryButton.setText(str2);
            secondaryButton.setVisibility(0);
            View amountView = viewBinding.footer;
            if (AppUtils.areEqual(getString(R.string.charge_section_charge_amount_floor_warning), str2)) {
                secondaryButton.setTextColor(getResources().getColor(R.color.row_select_country));
                amountView.setBackgroundTintList(DrawableUtils.getColorStateList(R.color.row_select_country, requireContext()));
            } else {
                amountView.setBackgroundTintList(DrawableUtils.getColorStateList(R.color.red, requireContext()));
            }
        } else {
            secondaryButton.setVisibility(4);
            viewBinding.footer.setBackgroundTintList(DrawableUtils.getColorStateList(R.color.colorAccent, requireContext()));
        }
        UserPreferences userPreferences = UserPreferences.INSTANCE;
        Integer prepaidAgreeAccountBalance = UserPreferences.getPrepaidAccountBalance();
        // Without a stored balance there is nothing to add to, so the container is hidden; an
        // empty exchangeRate below hides it too when a conversion is needed.
        if (prepaidAgreeAccountBalance == null) {
            container.setVisibility(4);
            return;
        }
        String str3 = getChargeCardViewModel().exchangeRate;
        if (getChargeCardViewModel().getChargeType() == 1) {
            if (str3.length() <= 0) {
                z = false;
            }
            if (!z) {
                container.setVisibility(4);
                return;
            }
            TextView textView = viewBinding.secondaryInput;
            // The title changes once an amount is entered: above 0 gives the after-charge title,
            // and 0 gives the plain expected-balance title.
            if (jParseAmount > 0) {
                str = getString(R.string.charge_section_charge_expected_balance_after_charge_title);
            } else {
                str = getString(R.string.charge_section_charge_expected_balance_title);
            }
            textView.setText(str);
            double dIntValue = prepaidAgreeAccountBalance.intValue();
            // The converted amount plus the balance, rounded down: rate "1.5", amount 1000 and
            // balance 200 give floor(1500 + 200) = 1700.
            viewBinding.primaryInput.setText(getString(R.string.charge_section_charge_expected_balance, Integer.valueOf((int) Math.floor((Double.parseDouble(str3) * jParseAmount) + dIntValue))));
            return;
        }
        TextView textView2 = viewBinding.secondaryInput;
        if (jParseAmount > 0) {
            str = getString(R.string.charge_section_charge_expected_balance_after_charge_title);
        } else {
            str = getString(R.string.charge_section_charge_expected_balance_title);
        }
        textView2.setText(str);
        // Without conversion the amount adds directly, e.g. balance 200 and amount 1000 give 1200.
        viewBinding.primaryInput.setText(getString(R.string.charge_section_charge_expected_balance, Long.valueOf(prepaidAgreeAccountBalance.intValue() + jParseAmount)));
    }

    public final void launchEmailRegistration(String context) {
        ActivityResultLauncher<Intent> activityResultLauncherRegisterForActivityResult = emailRegistrationLauncher;
        AppUtils.checkNotNullExpressionValue(activityResultLauncherRegisterForActivityResult, "registerForActivityResul\u2026}\n            }\n        }");
        // Launches only while the fragment is attached to an activity; the context string travels
        // under "email_reg_context", and the result goes to the callback given at registration.
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), EmailRegistrationActivity.class);
            intent.putExtra("email_reg_context", context);
            activityResultLauncherRegisterForActivityResult.launch(intent);
        }
    }

    public final SharedViewModel getViewModel() {
        SharedViewModel homeViewModel = this.viewModel;
        if (homeViewModel != null) {
            return homeViewModel;
        }
        AppUtils.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    public abstract void reloadData();

    public final void observeViewModel(ScreenBindingBase viewBinding) {
        // Every observer uses getViewLifecycleOwner, so it stops with the view; this method
        // therefore has to run after the view exists.
        getChargeCardViewModel().cursorPosition.observe(getViewLifecycleOwner(), new AmountBindingObserver(viewBinding, 0));
        getChargeCardViewModel().errorMessage3.observe(getViewLifecycleOwner(), new ChargeViewObserver(this, viewBinding, 0));
        TextView etChargeCardChargeAmount = viewBinding.footer;
        AppUtils.checkNotNullExpressionValue(etChargeCardChargeAmount, "layout.etChargeCardChargeAmount");
        // This text watcher is added directly rather than through a lifecycle owner, so each call
        // adds one more watcher to footer.
        etChargeCardChargeAmount.addTextChangedListener(new InputWatcher2(this, viewBinding));
        getChargeCardViewModel().amountInput.observe(getViewLifecycleOwner(), new ChargeViewObserver(this, viewBinding, 1));
        getChargeCardViewModel().statusEvent.observe(getViewLifecycleOwner(), new ChargeEventObserver(this, 0));
        getChargeCardViewModel().isAmountLoading.observe(getViewLifecycleOwner(), new AmountBindingObserver(viewBinding, 1));
        // viewModel is read here too, so both view models must be set before this call.
        getViewModel().balanceLive.observe(getViewLifecycleOwner(), new ChargeEventObserver(this, 1));
    }

    static {
        DEFAULT_CHARGE_TYPE = 0;
    }
}
