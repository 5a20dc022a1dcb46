/*
 * Handles results observed by an auto-charge setting fragment, with the handler chosen by kind.
 * Kinds 0 and 1 treat the result as a completion flag: when it is true they set the shared
 * BindingState flag and finish the fragment's activity. Any other kind reads an integer balance
 * and shows or hides the fragment's charge container based on it.
 */
package app.ui;

import android.app.Activity;

public final class ObserverCallback3 implements ResultCallback6 {
    public final int kind;
    public final AutoChargeSettingFragment owner;

    public ObserverCallback3(AutoChargeSettingFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onResult(Object result) {
        int i = kind;
        AutoChargeSettingFragment f = this.owner;
        switch (i) {
            // Cases 0 and 1 run identical code. A false result changes nothing. A true result sets
            // the flag before finishing, so the flag is already true when the activity closes.
            case 0: {
                Boolean bool = (Boolean) result;
                int i2 = AutoChargeSettingFragment.TAB_BALANCE;
                Intrinsics.checkNotNullParameter(f, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "isComplete");
                if (bool.booleanValue()) {
                    BindingState.sharedFlag = true;
                    Activity activity = f.getActivity();
                    // getActivity returns null once the fragment is detached. In that case
                    // finishing is skipped, but the flag is still set.
                    if (activity != null) {
                        activity.finish();
                    }
                }
            return;
            }
            case 1: {
                Boolean bool = (Boolean) result;
                int i2 = AutoChargeSettingFragment.TAB_BALANCE;
                Intrinsics.checkNotNullParameter(f, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "isComplete");
                if (bool.booleanValue()) {
                    BindingState.sharedFlag = true;
                    Activity activity = f.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
            return;
            }
            // This case casts the result to Integer, so the observed value must be an Integer.
            default: {
                Integer appBalance = (Integer) result;
                int i2 = AutoChargeSettingFragment.TAB_BALANCE;
                Intrinsics.checkNotNullParameter(f, "this$0");
                // When the binding has not been created yet, the whole update is skipped.
                if (f.binding != null) {
                    Intrinsics.checkNotNullExpressionValue(appBalance, "it");
                    // Visibility 0 is View.VISIBLE and 8 is View.GONE. A balance of 1 shows the
                    // container, while 0 or a negative balance removes it from layout.
                    if (appBalance.intValue() > 0) {
                        ChargeBinding chargeBinding = f.binding;
                        if (chargeBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        chargeBinding.container.setVisibility(0);
                    } else {
                        ChargeBinding chargeBinding = f.binding;
                        if (chargeBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        chargeBinding.container.setVisibility(8);
                    }
                }
            return;
            }
        }
    }
}
