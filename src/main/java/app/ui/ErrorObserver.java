/*
 * Observes a Boolean and reacts in one of two ways, chosen by constructor argument order. Fragment
 * first gives kind 1, which hands an auth request to the activity; view model first gives kind 0,
 * which shows an error dialog.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

public final class ErrorObserver implements ResultCallback6 {

    public final int kind;
    public final BaseDialogFragment fragment;
    public final AuthViewModel viewModel;

    public ErrorObserver(BaseDialogFragment fragment, AuthViewModel viewModel) {
        super();
        this.kind = 1;
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    public ErrorObserver(AuthViewModel viewModel, BaseDialogFragment fragment) {
        super();
        this.kind = 0;
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        BaseDialogFragment owner = this.fragment;
        AuthViewModel model = this.viewModel;
        int requestCode = BaseDialogFragment.requestCode;
        switch (this.kind) {
            case 0: {
                Boolean isNetworkError = (Boolean) value;
                Checks.checkNotNullParameter(model, "$viewModel");
                Checks.checkNotNullParameter(owner, "this$0");
                Checks.checkNotNullExpressionValue(isNetworkError, "isNetworkError");
                // Example: a true flag with an empty errorTitle but a non-empty errorText shows
                // the dialog; a false flag, or both strings empty, does nothing.
                if (isNetworkError && (model.errorTitle.length() > 0 || model.errorText.length() > 0)) {
                    FragmentActivity activity = owner.getActivity();
                    // getActivity() is null when the fragment is not attached, and then the event
                    // is skipped.
                    if (activity != null) {
                        AppUtils.showDialog(activity, false, new ErrorDialogAction2(1, model), 7);
                    }
                }
                return;
            }
            default: {
                Boolean shouldHandle = (Boolean) value;
                Checks.checkNotNullParameter(owner, "this$0");
                Checks.checkNotNullParameter(model, "$viewModel");
                Checks.checkNotNullExpressionValue(shouldHandle, "it");
                if (shouldHandle) {
                    FragmentActivity activity = owner.getActivity();
                    // sessionStatus is reset to false only when the activity implements
                    // ActivityCallback and has been handed the model; otherwise the true value is
                    // left as it is.
                    if (activity != null && activity instanceof ActivityCallback) {
                        ((ActivityCallback) activity).handleAuthRequired(model);
                        model.sessionStatus.setValue(Boolean.FALSE);
                    }
                }
                return;
            }
        }
    }
}
