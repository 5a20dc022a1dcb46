package app.ui;

import androidx.lifecycle.Observer;

/**
 * An activity's observer of its view model's polling state (kind 0) and token state (kind 1).
 * The first commit does not show what either does with the value: it is taken and nothing follows.
 */
public final class AuthViewModelObserver implements Observer<Object> {
    public final int kind;
    public final AuthViewModel viewModel;

    public AuthViewModelObserver(int kind, AuthViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(Object value) {
    }
}
