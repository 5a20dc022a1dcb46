/*
 * Lets the user pick a money amount in a dialog fragment and hands the result back to the fragment
 * that opened it. onCreateView inflates the layout, attaches a list adapter and sets the title.
 * onViewCreated must run after it, because it wires eight views to ClickDispatcher instances
 * through the binding created there. adjustAmount steps the shown amount within fixed limits, and
 * setAmountText overwrites it. confirm dismisses the dialog and writes the final text into the
 * owner fragment held by the AmountCallback, choosing the owner's type from the callback's mode.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.core.impl.DeferredAction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.tortazo.vpoint.R;

import java.util.Arrays;
import java.util.Locale;
import java.util.regex.Pattern;

public final class AmountInputDialog extends BaseDialogFragment {
    public static final int DEFAULT_MODE = 0;
    /**
     * Carries both the owner fragment and a mode. confirm casts the owner according to the mode,
     * so the two must agree.
     */
    public final AmountCallback callback;
    /**
     * The constructor fixes maxAmount to 30000, minAmount to 1000 and amountStep to 1000.
     * adjustAmount treats maxAmount and minAmount as inclusive bounds.
     */
    public final int maxAmount;
    public final int minAmount;
    public final int amountStep;
    public FragmentHost host;
    public BottomSheetBehavior bottomSheetBehavior;
    public LimitListAdapter amountOfMoneyAdapter;
    public final String curSettingMoney;
    public final int titleRes;
    /**
     * Assigned in onCreateView. Every method re-reads it and goes through
     * Checks.throwUninitialized while it is still null, so calling adjustAmount, setAmountText or
     * confirm before the view exists fails instead of doing nothing.
     */
    public CalendarBinding binding;

    /**
     * Only the title resource, the starting amount text and the callback come from the caller. The
     * limits and the step are constants.
     */
    public AmountInputDialog(int i, String str, AmountCallback amountCallback) {
        Checks.checkParameter(str, "curSettingMoney");
        this.titleRes = i;
        this.curSettingMoney = str;
        this.callback = amountCallback;
        this.maxAmount = 30000;
        this.minAmount = 1000;
        this.amountStep = 1000;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkParameter(inflater, "inflater");
        BindingComponent defaultsHolder = DefaultsHolder.defaults;
        // Inflates without attaching to the container, because the fragment manager adds a
        // fragment's returned view itself.
        this.binding = (CalendarBinding) LayoutInflaterBinder.inflate(inflater, R.layout.dialog_amount_of_money, container, false,
                R.layout.dialog_amount_of_money, "inflate(inflater, R.layo\u2026_money, container, false)");
        ViewModelHolder viewModelHolder = new ViewModelHolder(this);
        // The adapter receives this dialog wrapped in a ViewModelHolder.
        this.amountOfMoneyAdapter = new LimitListAdapter(viewModelHolder);
        CalendarBinding dialogBinding = this.binding;
        if (dialogBinding == null) {
            Checks.throwUninitialized("binding");
            // If Checks.throwUninitialized ever returned, throw null would itself raise a
            // NullPointerException, so this branch can never fall through with a null binding.
            throw null;
        }
        // A RecyclerView lays out nothing without a layout manager. A default LinearLayoutManager
        // stacks the rows vertically.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        dialogBinding.gridView.setLayoutManager(manager);
        CalendarBinding dialogBinding2 = this.binding;
        if (dialogBinding2 == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        LimitListAdapter adapter = this.amountOfMoneyAdapter;
        if (adapter == null) {
            Checks.throwUninitialized("amountOfMoneyAdapter");
            throw null;
        }
        dialogBinding2.gridView.setAdapter(adapter);
        CalendarBinding dialogBinding3 = this.binding;
        if (dialogBinding3 == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        // getString resolves titleRes at this point, so an invalid resource id throws
        // Resources.NotFoundException during view creation.
        String string = getString(this.titleRes);
        dialogBinding3.titleText.setText(string);
        CalendarBinding dialogBinding4 = this.binding;
        if (dialogBinding4 == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        return dialogBinding4.root;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Checks.checkParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Posts DeferredAction to the view's message queue, to run 200 ms after view creation. The
        // click listeners below are installed immediately, not after that delay.
        view.postDelayed(new DeferredAction(this, 16), 200L);
        CalendarBinding dialogBinding = this.binding;
        if (dialogBinding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        final int i = 0;
        // Each ClickDispatcher gets this dialog and its own index, from 0 to 7, one per view. One
        // listener class can therefore tell the eight views apart by the index alone.
        ClickDispatcher clickDispatcher = new ClickDispatcher(this, i);
        dialogBinding.header.setOnClickListener(clickDispatcher);
        final int i3 = 1;
        CalendarBinding dialogBinding2 = this.binding;
        if (dialogBinding2 == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        ClickDispatcher clickDispatcher2 = new ClickDispatcher(this, i3);
        dialogBinding2.menuButton.setOnClickListener(clickDispatcher2);
        final int i4 = 2;
        CalendarBinding dialogBinding3 = this.binding;
        if (dialogBinding3 == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        ClickDispatcher clickDispatcher3 = new ClickDispatcher(this, i4);
        dialogBinding3.prevArrow.setOnClickListener(clickDispatcher3);
        final int i5 = 3;
        CalendarBinding dialogBinding4 = this.binding;
        if (dialogBinding4 == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        ClickDispatcher clickDispatcher4 = new ClickDispatcher(this, i5);
        dialogBinding4.todayIcon.setOnClickListener(clickDispatcher4);
        final int i6 = 4;
        CalendarBinding dialogBinding5 = this.binding;
        if (dialogBinding5 == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        ClickDispatcher clickDispatcher5 = new ClickDispatcher(this, i6);
        dialogBinding5.nextArrow.setOnClickListener(clickDispatcher5);
        final int i7 = 5;
        CalendarBinding dialogBinding6 = this.binding;
        if (dialogBinding6 == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        ClickDispatcher clickDispatcher6 = new ClickDispatcher(this, i7);
        dialogBinding6.eventIcon.setOnClickListener(clickDispatcher6);
        final int i8 = 6;
        CalendarBinding dialogBinding7 = this.binding;
        if (dialogBinding7 == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        ClickDispatcher clickDispatcher7 = new ClickDispatcher(this, i8);
        dialogBinding7.dayIcon.setOnClickListener(clickDispatcher7);
        final int i9 = 7;
        CalendarBinding dialogBinding8 = this.binding;
        if (dialogBinding8 == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        ClickDispatcher clickDispatcher8 = new ClickDispatcher(this, i9);
        dialogBinding8.holidayIcon.setOnClickListener(clickDispatcher8);
    }

    /**
     * Parses the shown amount, adds the signed delta and redisplays the result only when it stays
     * in range. Example: from "29,000", adding 1000 gives 30000, which is shown as "30,000".
     * Adding 1000 again gives 31000, which is above maxAmount, so the text stays "30,000". From
     * "1,000", adding -1000 gives 0, which is below minAmount, so the text is left unchanged.
     */
    public final void adjustAmount(int i) {
        CalendarBinding dialogBinding = this.binding;
        if (dialogBinding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        ActionButton actionButton = dialogBinding.dayPanel;
        String obj = actionButton.getText().toString();
        String format = "%,d";
        // Displayed amounts carry thousands separators, so commas are removed before parsing.
        // Empty text, or text with any other non-digit character, makes Integer.parseInt throw
        // NumberFormatException.
        Pattern pattern = Pattern.compile(",");
        Checks.checkExpression(pattern, "compile(pattern)");
        Checks.checkParameter(obj, "input");
        String digits = pattern.matcher(obj).replaceAll("");
        Checks.checkExpression(digits, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
        int parseInt2 = Integer.parseInt(digits) + i;
        // An out-of-range result is dropped rather than clamped to the limit.
        if (parseInt2 >= this.minAmount && parseInt2 <= this.maxAmount) {
            // Locale.US fixes the grouping separator to a comma, which matches the comma stripped
            // above. The value therefore round-trips: 30000 becomes "30,000" and parses back to
            // 30000.
            String format2 = String.format(Locale.US, format, Arrays.copyOf(new Object[]{Integer.valueOf(parseInt2)}, 1));
            Checks.checkExpression(format2, "format(format, *args)");
            actionButton.setText(format2);
        }
    }

    /**
     * Writes the text exactly as given, with no range check or formatting. adjustAmount can only
     * parse this text later if it consists of digits and commas.
     */
    public final void setAmountText(String str) {
        CalendarBinding dialogBinding = this.binding;
        if (dialogBinding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        dialogBinding.dayPanel.setText(str);
    }

    /**
     * Dismisses first, with state loss allowed, so confirming after the host has saved its state
     * does not throw. The binding field still holds the views, so their text can be read after
     * dismissal.
     */
    public final void confirm() {
        dismissAllowingStateLoss();
        CalendarBinding dialogBinding = this.binding;
        if (dialogBinding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        String obj = dialogBinding.dayPanel.getText().toString();
        AmountCallback amountCallback = this.callback;
        // Mode 0 means the owner is an AutoChargeBelowBalanceFragment, and any other mode means an
        // AutoChargeSpecifyDateFragment. An owner that does not match its mode makes the cast
        // throw ClassCastException.
        int mode = amountCallback.mode;
        androidx.fragment.app.Fragment owner = amountCallback.fragment;

        switch (mode) {
            case 0: {
                Checks.checkParameter(obj, "money");
                AutoChargeBelowBalanceFragment autoChargeBelowBalanceFragment = (AutoChargeBelowBalanceFragment) owner;
                String selectedItem = autoChargeBelowBalanceFragment.label;
                if (selectedItem == null) {
                    Checks.throwUninitialized("selectedItem");
                    throw null;
                }
                // The owner's label decides which indicator receives the amount. A label other
                // than these two updates neither indicator, but both condition fields below are
                // still refreshed.
                if (Checks.areEqual(selectedItem, "below_balance")) {
                    ButtonRowBinding buttonRowBinding = autoChargeBelowBalanceFragment.binding;
                    if (buttonRowBinding == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    buttonRowBinding.firstIndicator.setText(obj);
                } else if (Checks.areEqual(selectedItem, "charge_amount")) {
                    ButtonRowBinding binding2 = autoChargeBelowBalanceFragment.binding;
                    if (binding2 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    binding2.secondIndicator.setText(obj);
                }
                AutoChargeCondition autoChargeCondition = autoChargeBelowBalanceFragment.autoChargeSettingCondition;
                if (autoChargeCondition == null) {
                    Checks.throwUninitialized("autoChargeSettingCondition");
                    throw null;
                }
                ButtonRowBinding rowBinding = autoChargeBelowBalanceFragment.binding;
                if (rowBinding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                // Both condition fields are read back from the two indicators with commas replaced
                // by empty strings, so "5,000" on screen is stored as "5000".
                autoChargeCondition.autoChargeThreshold = StringUtils.replace(rowBinding.firstIndicator.getText().toString(), ",", "");
                AutoChargeCondition autoChargeCondition2 = autoChargeBelowBalanceFragment.autoChargeSettingCondition;
                if (autoChargeCondition2 == null) {
                    Checks.throwUninitialized("autoChargeSettingCondition");
                    throw null;
                }
                ButtonRowBinding rowBinding2 = autoChargeBelowBalanceFragment.binding;
                if (rowBinding2 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                autoChargeCondition2.autoChargeValue = StringUtils.replace(rowBinding2.secondIndicator.getText().toString(), ",", "");
                break;
            }
            default: {
                Checks.checkParameter(obj, "money");
                AutoChargeSpecifyDateFragment autoChargeSpecifyDateFragment = (AutoChargeSpecifyDateFragment) owner;
                ChargeAmountBinding amountBinding = autoChargeSpecifyDateFragment.binding;
                if (amountBinding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                // The amount is set before syncConditionFromInputs runs, so any read of
                // tvChargeAmount in that call sees the new value.
                amountBinding.tvChargeAmount.setText(obj);
                AutoChargeSpecifyDateFragment.syncConditionFromInputs(autoChargeSpecifyDateFragment);
                break;
            }
        }
    }
}
