package app.ui;

import android.app.Dialog;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import com.tortazo.vpoint.service.data.remote.app.response.CommonSettingsResponse;

/**
 * An activity's observer of its view model (ActivityCallback.observeViewModel), by kind:
 * 0 the common settings as the server published them (cardIssueLive): a version-up instruction
 * other than NONE shows the version-up dialog (AlertDialogLambda: an OS update gets OK only, an
 * optional update also a cancel that saves the settings and goes on, a forced one only the store
 * button); 1 and 2 the loading and request counters ("used for hiding and showing progress
 * dialog"): while either count is above 0 a progress dialog is shown, when both are down it is
 * dismissed; 3 the error event (true shows the view model's error dialog); 4 the session status
 * (true hands the session to handleAuthRequired and clears the status).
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
            case 0: {
                CommonSettingsResponse settings = (CommonSettingsResponse) value;
                if (settings == null || settings.getVersion_up_mode() == null) {
                    return;
                }
                VersionUpMode mode = ValueParser.parseForcedLevel(settings.getVersion_up_mode());
                if (mode == VersionUpMode.NONE) {
                    return;
                }
                String message = settings.getVersion_up_message();
                activity.showAlert(new AlertDialogLambda(message == null ? "" : message, mode, activity, settings, viewModel));
                return;
            }
            case 1:
            case 2: {
                Integer loading = viewModel.loadingCounter.getValue();
                Integer requests = viewModel.getRequestCounter().getValue();
                int count = (loading == null ? 0 : loading) + (requests == null ? 0 : requests);
                Dialog dialog = activity.progressDialog;
                if (count > 0) {
                    if (dialog == null && !activity.isFinishing()) {
                        dialog = new Dialog(activity);
                        dialog.setCancelable(false);
                        dialog.setContentView(new ProgressBar(activity));
                        activity.progressDialog = dialog;
                        dialog.show();
                    }
                } else if (dialog != null) {
                    activity.progressDialog = null;
                    dialog.dismiss();
                }
                return;
            }
            case 3:
                if (Boolean.TRUE.equals(value)) {
                    activity.showValidationError(viewModel);
                }
                return;
            case 4:
                if (Boolean.TRUE.equals(value)) {
                    activity.handleAuthRequired(viewModel);
                    viewModel.sessionStatus.setValue(Boolean.FALSE);
                }
                return;
            default:
        }
    }
}
