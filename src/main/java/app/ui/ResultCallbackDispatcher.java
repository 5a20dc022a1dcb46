package app.ui;

import androidx.activity.result.ActivityResult;

/**
 * An activity result callback chosen by kind; kind 6 is the one its caller uses: the passcode
 * check that the auto-charge "keep condition" dialog asks for (DialogClickListener4). Once the
 * check passed (result -1, or 3), the dialog closes and the backed-up condition is set on the
 * server again (BaseViewModel.submitAmounts, which stores it on success).
 */
public final class ResultCallbackDispatcher implements ResultCallback4<ActivityResult> {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ResultCallbackDispatcher(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onResult(ActivityResult result) {
        AutoChargeCondition condition = (AutoChargeCondition) this.first;
        ConditionDialog dialog = (ConditionDialog) this.second;
        ChargeMenuActivity activity = (ChargeMenuActivity) this.third;
        int code = result == null ? 0 : result.getResultCode();
        if (code != -1 && code != 3) {
            return;
        }
        dialog.dismiss();
        BaseViewModel viewModel = activity.viewModel;
        if (viewModel == null) {
            AppUtils.throwNotInitialized("viewModel");
            throw null;
        }
        viewModel.submitAmounts(Integer.valueOf(condition.autoChargeThreshold), Integer.valueOf(condition.autoChargeValue),
                Integer.valueOf(condition.fixedAutoChargeDate), Integer.valueOf(condition.fixedAutoChargeValue));
    }
}
