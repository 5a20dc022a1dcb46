/*
 * Fills an alert dialog builder for a version-upgrade popup: it sets the message text, then picks
 * the buttons from the popup type. The OS type gets only an OK button whose listener is bound to
 * the activity. Every other type gets a positive button labelled from the common settings, and the
 * OPTIONAL type also gets a cancel button wired to the settings and the view model. The same
 * builder is returned, so the caller keeps configuring it.
 */
package app.ui;

import android.text.Spanned;

import com.tortazo.vpoint.R;
import com.tortazo.vpoint.service.data.remote.app.response.CommonSettingsResponse;

public final class AlertDialogLambda extends FunctionBase implements SuspendFunction2 {
    public final String message;
    public final VersionUpMode popupType;

    public final ActivityCallback activityCallback;

    public final CommonSettingsResponse settingsResponse;

    public final AuthViewModel viewModel;

    public AlertDialogLambda(String str, VersionUpMode popupType, ActivityCallback activityCallback, CommonSettingsResponse commonSettingsResponse, AuthViewModel viewModel) {
        super(1);
        this.message = str;
        this.popupType = popupType;
        this.activityCallback = activityCallback;
        this.settingsResponse = commonSettingsResponse;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The raw message string is converted to a Spanned, and the builder's message parameter is
        // overwritten with it before any button is added.
        Spanned fromHtml = CalendarUtils.fromHtml(0, this.message);
        ((AlertDialogBuilder) obj).params.message = fromHtml;
        VersionUpMode osLevel = VersionUpMode.OS;
        ActivityCallback activityCallback = this.activityCallback;
        VersionUpMode osPopupType = this.popupType;
        // In OS mode no store button is added, so the settings response is never read on this
        // path.
        if (osPopupType == osLevel) {
            String string = activityCallback.getResources().getString(R.string.generic_dialog_ok);
            DialogClickListener5 okListener = new DialogClickListener5((BaseActivity) activityCallback, 1);
            ((AlertDialogBuilder) obj).setPositiveButton(string, okListener);
        } else {
            VersionUpMode optionalLevel = VersionUpMode.OPTIONAL;
            CommonSettingsResponse response = this.settingsResponse;
            // Only OPTIONAL adds a negative button; any other non-OS type ends up with the store
            // button alone.
            if (osPopupType == optionalLevel) {
                String string2 = activityCallback.getResources().getString(R.string.generic_dialog_cancel);
                DialogClickListener cancelListener = new DialogClickListener(0, response, this.viewModel);
                ((AlertDialogBuilder) obj).setNegativeButton(string2, cancelListener);
            }
            String storePopupLabel = response.getStore_popup_label();
            // The store listener receives the builder itself, unlike the cancel listener, which
            // receives the view model.
            DialogClickListener storeListener = new DialogClickListener(1, response, (AlertDialogBuilder) obj);
            ((AlertDialogBuilder) obj).setPositiveButton(storePopupLabel, storeListener);
        }
        return (AlertDialogBuilder) obj;
    }
}
