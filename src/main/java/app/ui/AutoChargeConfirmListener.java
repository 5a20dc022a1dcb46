package app.ui;

import android.content.DialogInterface;

/**
 * OK button of the auto-charge "discard your edits?" dialog (DialogActionHandler kind 4): leaves
 * the setting screen when no page was asked for, else moves the pager to that page.
 */
public final class AutoChargeConfirmListener implements DialogInterface.OnClickListener {
    public final AutoChargeSettingFragment fragment;
    public final Integer nextPage;
    public final BaseActivity activity;

    /** The builder of the dialog the button sits on is not needed once the button is pressed. */
    public AutoChargeConfirmListener(AutoChargeSettingFragment fragment, Integer nextPage, AlertDialogBuilder builder, BaseActivity activity) {
        this.fragment = fragment;
        this.nextPage = nextPage;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (nextPage == null) {
            activity.onBackPressed();
        } else {
            fragment.getBinding().pager.setCurrentItem(nextPage, true);
        }
    }
}
