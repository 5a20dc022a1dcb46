/*
 * Handles clicks on the auto-charge settings screen, with one class serving three buttons picked
 * by the id given at construction. invoke forwards its single argument, cast to a View, to
 * onClick. onClick reads the owning fragment's binding, items, adapter and view model. Id 0 closes
 * the screen once the fragment's unsaved-changes check passes, id 1 submits auto-charge amounts
 * built from the adapter's condition, and any other id launches a removal coroutine for the
 * current tab. The fragment fields each branch reads must be set before a click, or an
 * uninitialized-property exception is thrown.
 */
package app.ui;

import kotlin.Unit;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.internal.measurement.a;

public final class ChargeClickAction extends FunctionBase implements Transformer5 {
    /**
     * Chooses the branch in invoke and onClick: 0 and 1 are explicit cases, and every other value
     * takes the default branch.
     */
    public final int $id;
    public final AutoChargeSettingFragment this$0;

    public ChargeClickAction(AutoChargeSettingFragment autoChargeSettingFragment, int n) {
        super(1);
        this.$id = n;
        this.this$0 = autoChargeSettingFragment;
    }

    @Override
    public final Object invoke(Object object) {
        // Every id ends in onClick with the view, and the result is always Unit.INSTANCE.
        switch (this.$id) {
            default: {
                this.onClick((View)object);
                return Unit.INSTANCE;
            }
            case 1: {
                this.onClick((View)object);
                return Unit.INSTANCE;
            }
            // Case 0 has no body, so it leaves the switch and reaches the shared call below.
            case 0: 
        }
        this.onClick((View)object);
        return Unit.INSTANCE;
    }

    public final void onClick(View object) {
        switch (this.$id) {
            default: {
                Intrinsics.checkNotNullParameter(object, "it");
                ChargeBinding binding = this.this$0.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int n = binding.pager.getCurrentItem();
                // The tab's item type selects the target number: a balance item gives 1, and any
                // other item gives 2.
                if (this.this$0.items.get(n) instanceof BalanceSettingItem) {
                    ChargeSectionViewModel viewModel = this.this$0.chargeViewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("chargeViewModel");
                        throw null;
                    }
                    a.m(1, "target");
                    // The coroutine gets the same target number, so the balance tab removes target
                    // 1 and other tabs remove target 2.
                    Intrinsics.launchCoroutine(viewModel.application.GetScope(), null, new PrepaidAutoChargeRemoveCoroutine(true, viewModel, 1, null), 3);
                } else {
                    ChargeSectionViewModel viewModel = this.this$0.chargeViewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("chargeViewModel");
                        throw null;
                    }
                    a.m(2, "target");
                    Intrinsics.launchCoroutine(viewModel.application.GetScope(), null, new PrepaidAutoChargeRemoveCoroutine(true, viewModel, 2, null), 3);
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(object, "it");
                TabPagerAdapter adapter = this.this$0.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                ChargeBinding binding = this.this$0.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int n = binding.pager.getCurrentItem();
                AutoChargeCondition condition = adapter.itemConfig;
                // Defaults are written only to copy, so this method never assigns fields on the
                // adapter's condition.
                AutoChargeCondition copy = AutoChargeCondition.copyOf(condition);
                // Fall back to default ranges when the current condition has none set
                if (this.this$0.items.get(n) instanceof BalanceSettingItem) {
                    if (!condition.isAmountCondition()) {
                        // For example, a balance tab whose condition has no amount set submits a
                        // threshold of 1000 and a value of 3000.
                        copy.autoChargeThreshold = "1000";
                        copy.autoChargeValue = "3000";
                    }
                } else if (!condition.isDateCondition()) {
                    copy.fixedAutoChargeDate = "1";
                    copy.fixedAutoChargeValue = "3000";
                }
                ChargeSectionViewModel viewModel = this.this$0.chargeViewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chargeViewModel");
                    throw null;
                }
                // All four fields are submitted whichever tab is shown. toIntOrNull turns "3000"
                // into 3000 and gives null for text that is not a number, so unset fields reach
                // submitAmounts as null.
                viewModel.submitAmounts(kotlin.text.StringsKt.toIntOrNull(copy.autoChargeThreshold), kotlin.text.StringsKt.toIntOrNull(copy.autoChargeValue), kotlin.text.StringsKt.toIntOrNull(copy.fixedAutoChargeDate), kotlin.text.StringsKt.toIntOrNull(copy.fixedAutoChargeValue));
                return;
            }
            // Like invoke, case 0 falls out of the switch to the close-screen steps below.
            case 0: 
        }
        Intrinsics.checkNotNullParameter(object, "it");
        int tabBalance = AutoChargeSettingFragment.TAB_BALANCE;
        // The screen closes only when checkUnsavedChanges returns true; on false the click does
        // nothing.
        boolean bl = this.this$0.checkUnsavedChanges(null);
        if (!bl) return;
        Activity activity = this.this$0.getActivity();
        // getActivity returns null when the fragment is not attached, and then no activity is
        // finished.
        if (activity == null) return;
        activity.finish();
    }
}
