/*
 * Observes a Boolean and does one of two things, chosen by constructor argument order. Type 0
 * passes the view model to the activity's handleAuthRequired when the value is true, then resets
 * sessionStatus. Type 1 shows an error dialog when the value is true and the view model has error
 * text.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

public final class ResultObserver implements ResultCallback6 {

    // Selects the handled event: 0 for the session state, 1 for network errors.
    public final int type;

    public final BaseFragment fragment;

    public final AuthViewModel viewModel;

    /**
     * Fragment first selects type 0; view model first, below, selects type 1.
     */
    public ResultObserver(BaseFragment baseFragment, AuthViewModel authViewModel) {
        this.type = 0;
        this.fragment = baseFragment;
        this.viewModel = authViewModel;
    }

    public ResultObserver(AuthViewModel authViewModel, BaseFragment baseFragment) {
        this.type = 1;
        this.viewModel = authViewModel;
        this.fragment = baseFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                Boolean bool = (Boolean) obj;
                int i = BaseFragment.stable;
                AppUtils.checkNotNull(this.fragment, "this$0");
                AppUtils.checkNotNull(this.viewModel, "$viewModel");
                AppUtils.checkNotNullValue(bool, "it");
                if (bool.booleanValue()) {
                    FragmentActivity activity = this.fragment.getActivity();
                    // Nothing happens when the fragment has no activity or its activity is not an
                    // ActivityCallback.
                    if (activity != null && (activity instanceof ActivityCallback)) {
                        ((ActivityCallback) activity).handleAuthRequired(this.viewModel);
                        // Setting false re-notifies observers of the flag, and that false value
                        // returns here without action.
                        this.viewModel.sessionStatus.setValue(Boolean.FALSE);
                        return;
                    }
                    return;
                }
                return;
            default:
                Boolean bool2 = (Boolean) obj;
                int i2 = BaseFragment.stable;
                AppUtils.checkNotNull(this.viewModel, "$viewModel");
                AppUtils.checkNotNull(this.fragment, "this$0");
                AppUtils.checkNotNullValue(bool2, "isNetworkError");
                // Both the flag and at least one non-empty error title or error text are required
                // for the dialog.
                if (bool2.booleanValue() && (this.viewModel.errorTitle.length() > 0 || this.viewModel.errorText.length() > 0)) {
                    FragmentActivity activity2 = this.fragment.getActivity();
                    if (activity2 != null) {
                        AppUtils.showDialog(activity2, false, new ErrorDialogAction2(2, this.viewModel), 7);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
