package app.ui;

import androidx.lifecycle.Observer;

/**
 * An activity's observer of its view model (ActivityCallback.observeViewModel), by kind:
 * 3 the error event (true shows the view model's error dialog), 4 the session status (true hands
 * the session to handleAuthRequired and clears the status). Kinds 0 to 2 (card issue, loading and
 * request counters) take the value and do nothing: the first commit does not show what they do.
 */
public final class ViewModelEventObserver implements Observer<Object> {
    public final ActivityCallback activity;
    public final AuthViewModel viewModel;
    public final int kind;

    public ViewModelEventObserver(ActivityCallback activity, AuthViewModel viewModel, int kind) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 3:
                if (Boolean.TRUE.equals(value)) {
                    activity.showValidationError(viewModel);
                }
                return;
            case 4:
                if (Boolean.TRUE.equals(value)) {
                    activity.handleAuthRequired(viewModel);
                    viewModel.getSessionStatus().setValue(Boolean.FALSE);
                }
                return;
            default:
        }
    }
}
