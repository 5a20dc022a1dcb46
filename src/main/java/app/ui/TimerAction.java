/*
 * A Callback bound to one ChargeCardViewModel and a fixed case index. For every index, invoke
 * calls runAction and returns the shared ActionEvent.instance. runAction clears the host's loading
 * state with setLoadingState(false, 0), and for every index except 0 and 1 it then sets
 * amountState to TRUE. Both fields are final, so the chosen branch never changes after
 * construction.
 */
package app.ui;

import java.util.Timer;

public final class TimerAction extends FunctionBase implements Callback {
    /**
     * Any value outside 0..6 falls to the default branch, which behaves like cases 2 to 6.
     */
    public final int caseIndex;
    public final ChargeCardViewModel host;

    public TimerAction(ChargeCardViewModel viewModel, int index) {
        // The superclass receives 0 whatever the index is.
        super(0);
        this.caseIndex = index;
        this.host = viewModel;
    }

    @Override // app.ui.Callback
    public final Object invoke() {
        // Every branch is the same, so the return value never depends on caseIndex; any difference
        // between indexes exists only in runAction.
        switch (caseIndex) {
            case 0:
                runAction();
                return ActionEvent.instance;
            case 1:
                runAction();
                return ActionEvent.instance;
            case 2:
                runAction();
                return ActionEvent.instance;
            case 3:
                runAction();
                return ActionEvent.instance;
            case 4:
                runAction();
                return ActionEvent.instance;
            case 5:
                runAction();
                return ActionEvent.instance;
            case 6:
                runAction();
                return ActionEvent.instance;
            default:
                runAction();
                return ActionEvent.instance;
        }
    }

    public final void runAction() {
        // Cases 0 and 1 only end loading; every other case also updates amountState.
        switch (caseIndex) {
            case 0:
                BaseViewModel baseViewModel = host;
                Object config = BaseViewModel.chargeConfig;
                // setLoadingState(false, 0) runs first in every branch, before amountState is
                // touched.
                baseViewModel.setLoadingState(false, 0);
                return;
            case 1:
                BaseViewModel baseViewModel2 = host;
                Object config2 = BaseViewModel.chargeConfig;
                baseViewModel2.setLoadingState(false, 0);
                return;
            case 2:
                BaseViewModel baseViewModel3 = host;
                Object config3 = BaseViewModel.chargeConfig;
                baseViewModel3.setLoadingState(false, 0);
                Timer timer3 = ChargeCardViewModel.pollingTimer;
                // TRUE is assigned on every call rather than toggled, on the same host whose
                // loading was just cleared.
                baseViewModel3.amountState.setValue(Boolean.TRUE);
                return;
            case 3:
                BaseViewModel baseViewModel4 = host;
                Object config4 = BaseViewModel.chargeConfig;
                baseViewModel4.setLoadingState(false, 0);
                Timer timer4 = ChargeCardViewModel.pollingTimer;
                baseViewModel4.amountState.setValue(Boolean.TRUE);
                return;
            case 4:
                BaseViewModel baseViewModel5 = host;
                Object config5 = BaseViewModel.chargeConfig;
                baseViewModel5.setLoadingState(false, 0);
                Timer timer5 = ChargeCardViewModel.pollingTimer;
                baseViewModel5.amountState.setValue(Boolean.TRUE);
                return;
            case 5:
                BaseViewModel baseViewModel6 = host;
                Object config6 = BaseViewModel.chargeConfig;
                baseViewModel6.setLoadingState(false, 0);
                Timer timer6 = ChargeCardViewModel.pollingTimer;
                baseViewModel6.amountState.setValue(Boolean.TRUE);
                return;
            case 6:
                BaseViewModel baseViewModel7 = host;
                Object config7 = BaseViewModel.chargeConfig;
                baseViewModel7.setLoadingState(false, 0);
                Timer timer7 = ChargeCardViewModel.pollingTimer;
                baseViewModel7.amountState.setValue(Boolean.TRUE);
                return;
            default:
                BaseViewModel baseViewModel8 = host;
                Object config8 = BaseViewModel.chargeConfig;
                baseViewModel8.setLoadingState(false, 0);
                Timer timer8 = ChargeCardViewModel.pollingTimer;
                baseViewModel8.amountState.setValue(Boolean.TRUE);
                return;
        }
    }
}
