/*
 * Dialog button handler whose action is chosen by the mode fixed at construction. Mode 0 opens the
 * login URL and keeps the activity open, 1 opens the update URL and finishes the activity, 2
 * dismisses the dialog and finishes it, and any other mode only finishes it.
 */
package app.ui;

import android.content.DialogInterface;

import com.tortazo.vpoint.R;

public final class AlertClickListener implements DialogInterface.OnClickListener {

    public final int mode;

    public final BaseActivity2 activity;

    public AlertClickListener(BaseActivity2 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int mode = this.mode;
        BaseActivity2 activity = this.activity;
        switch (mode) {
            case 0:
                activity.openUrl(activity.getVpassUrl(R.string.vpass_login_url));
                return;
            case 1:
                activity.openUrl(activity.getVpassUrl(R.string.vpass_vpoint_update_omatome_url));
                activity.finish();
                return;
            case 2:
                dialogInterface.dismiss();
                activity.finish();
                return;
            default:
                activity.finish();
                return;
        }
    }
}
