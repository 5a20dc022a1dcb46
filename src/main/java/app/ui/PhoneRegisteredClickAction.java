package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tortazo.vpoint.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The buttons of PhoneRegisteredDialogFragment (the phone number is already registered): kind 0
 * moves to the account transfer screen, kind 1 closes the dialog so sign-up goes on.
 */
public final class PhoneRegisteredClickAction implements Function1<View, Unit> {
    public final PhoneRegisteredDialogFragment dialog;
    public final int kind;

    public PhoneRegisteredClickAction(PhoneRegisteredDialogFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(View view) {
        dialog.dismissAllowingStateLoss();
        if (this.kind == 0) {
            FragmentActivity activity = dialog.getActivity();
            if (activity != null) {
                // As the account-transfer button of the SMS screen's error dialog: the sign-up
                // screen closes and the transfer screen opens on top of the stack's root.
                activity.finish();
                Intent intent = new Intent(activity, AccountTransferActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        }
        return Unit.INSTANCE;
    }
}
