/*
 * Shows and edits a fixed-date auto-charge setting, a day text and a charge amount, held in an
 * AutoChargeCondition. onCreateView inflates the binding, and onViewCreated wires the two header
 * rows to ButtonClickAction handlers and calls refreshAmountViews, which copies the condition into
 * the text views or shows defaults. setAutoChargeCondition can arrive before or after the view
 * exists and refreshes only once the binding is set. syncConditionFromInputs goes the other way
 * and writes the shown text back into the condition. Both the binding and the condition must be
 * set before a refresh or a sync, or an uninitialized-property exception is thrown.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortazo.vpoint.R;

import java.util.Arrays;
import java.util.Locale;

public final class AutoChargeSpecifyDateFragment extends BaseFragment implements AutoChargeConditionListener {
    public ChargeAmountBinding binding;
    public AutoChargeCondition autoChargeCondition;

    /**
     * Copies the shown date text and the amount text into the current condition. It is static and
     * takes the fragment as an argument. It throws if the binding or the condition is not yet set,
     * so it only works after the view is created and a condition has been supplied.
     */
    public static final void syncConditionFromInputs(AutoChargeSpecifyDateFragment fragment) {
        AutoChargeCondition condition = fragment.autoChargeCondition;
        if (condition == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("autoChargeCondition");
            throw null;
        }
        ChargeAmountBinding binding = fragment.binding;
        if (binding == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String s = binding.tvSpecifyDate.getText().toString();
        RuntimeChecks.checkNotNullParameter(s, "<set-?>");
        condition.fixedAutoChargeDate = s;
        AutoChargeCondition condition1 = fragment.autoChargeCondition;
        if (condition1 == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("autoChargeCondition");
            throw null;
        }
        ChargeAmountBinding binding1 = fragment.binding;
        if (binding1 == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Amount is stored without thousands separators
        condition1.fixedAutoChargeValue = StringUtils.replace(binding1.tvChargeAmount.getText().toString(), ",", "");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RuntimeChecks.checkNotNullParameter(inflater, "inflater");
        DefaultsHolder defaults = DefaultsSource.INSTANCE;
        // Inflates the specify-date layout without attaching it to the container, because the
        // fragment system attaches the returned root itself.
        this.binding = (ChargeAmountBinding) LayoutInflaterBinder.inflate(inflater, R.layout.fragment_auto_charge_setting_specify_date, container, false, R.layout.fragment_auto_charge_setting_specify_date, "inflate(\n            inf…          false\n        )");
        DataBindingBase binding2 = (DataBindingBase) this.binding;
        return binding2.root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        RuntimeChecks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ChargeAmountBinding binding2 = this.binding;
        if (binding2 == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        HeaderView headerView = binding2.clSpecifyDate;
        RuntimeChecks.checkNotNullExpressionValue(headerView, "binding.clSpecifyDate");
        // Both rows use the same ButtonClickAction type, told apart by the second argument: 0 for
        // the date row here and 1 for the amount row below.
        AppUtils.setSafeOnClickListener(headerView, new ButtonClickAction(this, 0));
        ChargeAmountBinding binding3 = this.binding;
        if (binding3 == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        HeaderView headerView2 = binding3.clChargeAmount;
        RuntimeChecks.checkNotNullExpressionValue(headerView2, "binding.clChargeAmount");
        AppUtils.setSafeOnClickListener(headerView2, new ButtonClickAction(this, 1));
        // Fills the views as soon as they exist. If no condition has been set yet,
        // refreshAmountViews throws, so setAutoChargeCondition must run before onViewCreated.
        refreshAmountViews();
    }

    @Override
    public final void setAutoChargeCondition(AutoChargeCondition prepaidAutoChargeCondition) {
        RuntimeChecks.checkNotNullParameter(prepaidAutoChargeCondition, "prepaidAutoChargeCondition");
        this.autoChargeCondition = prepaidAutoChargeCondition;
        // Before onCreateView the binding is null, so the refresh is left to onViewCreated.
        if (this.binding != null) {
            refreshAmountViews();
        }
    }

    /**
     * Chooses between the saved condition and the defaults through isConditionSet, and formats the
     * amount with US thousands grouping in both branches.
     */
    public final void refreshAmountViews() {
        AutoChargeCondition condition = this.autoChargeCondition;
        if (condition == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("autoChargeCondition");
            throw null;
        }
        if (condition.isConditionSet()) {
            ChargeAmountBinding binding2 = this.binding;
            if (binding2 == null) {
                RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AutoChargeCondition condition2 = this.autoChargeCondition;
            if (condition2 == null) {
                RuntimeChecks.throwUninitializedPropertyAccessException("autoChargeCondition");
                throw null;
            }
            String s = condition2.fixedAutoChargeDate;
            binding2.tvSpecifyDate.setText(s);
            ChargeAmountBinding binding3 = this.binding;
            if (binding3 == null) {
                RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Object[] objArr = new Object[1];
            AutoChargeCondition condition3 = this.autoChargeCondition;
            if (condition3 != null) {
                // The amount must be a plain integer string with no separators, as
                // syncConditionFromInputs stores it. Empty text, commas or values above
                // Integer.MAX_VALUE make parseInt throw. "12000" shows as "12,000" in every
                // locale, so saving it strips the commas alone.
                objArr[0] = Integer.parseInt(condition3.fixedAutoChargeValue);
                String s2 = String.format(Locale.US, "%,d", Arrays.copyOf(objArr, 1));
                RuntimeChecks.checkNotNullExpressionValue(s2, "format(format, *args)");
                binding3.tvChargeAmount.setText(s2);
                return;
            }
            RuntimeChecks.throwUninitializedPropertyAccessException("autoChargeCondition");
            throw null;
        }
        // No condition set yet: show the defaults
        ChargeAmountBinding binding4 = this.binding;
        if (binding4 == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The defaults are day "1" and amount 3000, which shows as "3,000". They are only
        // displayed and reach the condition only when syncConditionFromInputs runs.
        binding4.tvSpecifyDate.setText("1");
        ChargeAmountBinding binding5 = this.binding;
        if (binding5 != null) {
            String s3 = String.format(Locale.US, "%,d", Arrays.copyOf(new Object[]{Integer.valueOf(Integer.parseInt("3000"))}, 1));
            RuntimeChecks.checkNotNullExpressionValue(s3, "format(format, *args)");
            binding5.tvChargeAmount.setText(s3);
            return;
        }
        RuntimeChecks.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
