/*
 * Click listener for HomeActivity dialogs. It opens one of two web pages through the activity,
 * chosen by the value passed at construction rather than by the clicked button.
 */
package app.ui;

import android.content.DialogInterface;

import com.tortazo.vpoint.R;

public final class DialogClickListener3 implements DialogInterface.OnClickListener {
    /**
     * 0 opens the update page; any other value opens the login page.
     */
    public final int which;
    public final HomeActivity owner;

    public DialogClickListener3(HomeActivity homeActivity, int i) {
        this.which = i;
        this.owner = homeActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index argument is ignored, so every button this listener is attached to opens
        // the same page.
        int which = this.which;
        BaseActivity baseActivity = this.owner;
        switch (which) {
            case 0:
                RuntimeChecks.checkNotNullParameter(baseActivity, "this$0");
                baseActivity.openUrl(baseActivity.getVpassUrl(R.string.vpass_vpoint_update_omatome_url));
                return;
            default:
                RuntimeChecks.checkNotNullParameter(baseActivity, "this$0");
                baseActivity.openUrl(baseActivity.getVpassUrl(R.string.vpass_login_url));
                return;
        }
    }
}
