/*
 * Handles several notification-list UI actions as a one-argument function object, picking the
 * action by an integer code. Code 2 receives an alert dialog builder and fills it. Every other
 * code treats the argument as a clicked View. Code 0 closes the parent
 * NotificationDialogFragment's dialog, and code 1 collapses the bottom sheet. Any other code opens
 * an alert dialog whose builder callback is a new instance with code 2, so the mark-all-read
 * confirmation is built by this same class.
 */
package app.ui;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentActivity;

import android.app.Dialog;
import android.view.View;

import com.tortazo.vpoint.R;

public final class CampaignDialogAction extends FunctionBase implements SuspendFunction2 {
    public final int action;
    public final NotificationListFragment fragment;

    public CampaignDialogAction(NotificationListFragment fragment, int action) {
        super(1);
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        // The click cases return this shared ActionEvent.instance as their result. Only code 2
        // returns the filled builder instead.
        ActionEvent unit = ActionEvent.instance;
        switch(this.action) {
            case 0:
                handleClick((View) arg);
                return unit;
            case 1:
                handleClick((View) arg);
                return unit;
            case 2: {
                    // Builds the confirmation dialog for marking all notifications as read
                    AlertDialogBuilder alertDialogBuilder = (AlertDialogBuilder) arg;
                    AppUtils.checkParam(alertDialogBuilder, "$this$showAlertDialog");
                    Fragment fragment = this.fragment;
                    String confirmMessage = fragment.getString(R.string.notification_read_all_confirm);
                    alertDialogBuilder.params.message = confirmMessage;
                    // Both labels are resolved from the fragment's resources while the builder is
                    // filled, so the fragment must still be attached at that point, or getString
                    // throws.
                    alertDialogBuilder.setPositiveButton(fragment.getString(R.string.notification_button_read), new DialogClickAction(fragment, 6));
                    alertDialogBuilder.setNegativeButton(fragment.getResources().getString(R.string.generic_dialog_cancel),
                            new SimpleDialogClickListener(22));
                    return alertDialogBuilder;
                }
            default:
                handleClick((View) arg);
                return unit;
        }
    }

    public final void handleClick(View view) {
        int action = this.action;
        NotificationListFragment fragment = this.fragment;
        switch(action) {
            case 0: {
                    AppUtils.checkParam(view, "it");
                    // requireParentFragment throws if there is no parent fragment, and the cast
                    // assumes the parent is a NotificationDialogFragment. A null dialog, such as
                    // one not yet created or already dismissed, is skipped.
                    Dialog dialog = ((NotificationDialogFragment) fragment.requireParentFragment()).getDialog();
                    if (dialog != null) {
                        // onBackPressed routes through the dialog's normal back handling, which
                        // cancels it when it is cancelable, instead of dismissing it directly.
                        dialog.onBackPressed();
                    }
                    return;
                }
            case 1: {
                    AppUtils.checkParam(view, "it");
                    BottomSheetBehavior behavior = fragment.bottomSheetBehavior;
                    if(behavior == null) {
                        // An unset bottomSheetBehavior is reported through throwUninitialized, and
                        // the throw null after it keeps the branch from ever reaching setState.
                        AppUtils.throwUninitialized("bottomSheetBehavior");
                        throw null;
                    }

                    // 4 is BottomSheetBehavior.STATE_COLLAPSED, so the sheet collapses rather than
                    // hides.
                    behavior.setState(4);
                    return;
                }
            default: {
                    AppUtils.checkParam(view, "it");
                    FragmentActivity activity = fragment.requireActivity();
                    AppUtils.checkValue(activity, "requireActivity()");
                    // The confirmation text and buttons are not set here: the nested action with
                    // code 2 fills the builder in invoke.
                    AppUtils.showAlertDialog(activity, false, new CampaignDialogAction(fragment, 2), 7);
                    return;
                }
        }
    }
}
