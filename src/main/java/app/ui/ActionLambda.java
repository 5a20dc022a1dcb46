/*
 * Runs a deferred action chosen by an int kind, and invoke hands every kind to execute before
 * returning Unit.INSTANCE. Kinds 0 and 1 end the charge view model's loading state, post its done
 * event and log the link type. Any other kind clears the flow session, if there is one, and
 * finishes the fragment's activity with a result code.
 */
package app.ui;

import kotlin.Unit;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * A single callback type whose kind picks the action; invoke always returns Unit.INSTANCE.
 */
public final class ActionLambda extends FunctionBase implements Callback {
    /**
     * Only 0 and 1 have their own branches, and both do the same thing; every other value takes
     * the default branch.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;

    /**
     * The super call passes 0, which is the arity that invoke() takes, with no arguments.
     */
    public ActionLambda(int kind, Object receiver, Object argument) {
        super(0);
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch(this.kind) {
        case 0:
            this.execute();
            return unit;
        case 1:
            this.execute();
            return unit;
        default:
            this.execute();
            return unit;
        }
    }

    public final void execute() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch(kind) {
        // Kinds 0 and 1 act alike: the receiver must be a ChargeCardViewModel and the argument
        // a LinkType. Charging progress ends before the done event is posted and the method is
        // logged.
        case 0: {
            ChargeCardViewModel viewModel = (ChargeCardViewModel)receiver;
            viewModel.setLoadingState(false, 0);
            viewModel.chargeDoneEvent.post(unit);
            ChargeCardViewModel.logChargeMethod(viewModel, (LinkType)argument);
            return;
        }
        case 1: {
            ChargeCardViewModel viewModel = (ChargeCardViewModel)receiver;
            viewModel.setLoadingState(false, 0);
            viewModel.chargeDoneEvent.post(unit);
            ChargeCardViewModel.logChargeMethod(viewModel, (LinkType)argument);
            return;
        }
        default: {
            // The default branch casts the receiver to LayoutBinding and the argument to Fragment,
            // so any other types throw ClassCastException here.
            FlowViewModel state = ((LayoutBinding)receiver).state;
            if (state != null) {
                state.clearSession();
            }

            // getActivity() returns null when the fragment is not attached, and in that case no
            // result is set.
            Activity activity = ((Fragment)argument).getActivity();
            if (activity != null) {
                // The result is set before finish(), so the code 1005 reaches whichever caller
                // started this activity for a result.
                activity.setResult(1005);
                activity.finish();
            }
            return;
        }
        }
    }
}
