package app.ui;

import androidx.lifecycle.Observer;

/**
 * An activity's observer of its view model's error-dialog state (kind 1, tokenLive). The flows set
 * tokenLive to true once they have filled the view model's error title, text and OK label: kind 1
 * then raises the view model's error event, which the activity's error observer
 * (ViewModelEventObserver kind 3) shows as the error dialog. The polling state (the "common settings
 * loaded" signal) is observed by ObserverCallback2 kind 0.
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
        if (kind == 1 && Boolean.TRUE.equals(value)) {
            viewModel.errorEvent.setValue(Boolean.TRUE);
        }
    }
}
