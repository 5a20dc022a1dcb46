package app.ui;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.tortazo.vpoint.R;

/**
 * The observers of PhoneNumberUpdateActivity, chosen by kind: 0 the code was sent to the new
 * number (SMS code input), 1 the code was accepted (the new number goes back to the caller),
 * 2 the error dialog, 3 and 4 a request running (the keyboard is closed).
 */
public final class PhoneUpdateObserver implements Observer<Object> {
    public final PhoneNumberUpdateActivity activity;
    public final int kind;

    public PhoneUpdateObserver(PhoneNumberUpdateActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                if (!Boolean.TRUE.equals(value)) {
                    return;
                }
                FragmentManager fm = activity.getSupportFragmentManager();
                FragmentTransaction ft = AddressFormatter.beginTransaction(fm, fm);
                ft.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
                ft.replace(R.id.fragment_container, new PhoneUpdateSmsVerificationFragment());
                ft.addToBackStack(null);
                ft.commit();
                return;
            }
            case 1: {
                if (!Boolean.TRUE.equals(value)) {
                    return;
                }
                // Result 2 with "newPhoneNumber" is what the user info menu waits for.
                Object number = activity.viewModel.pendingInput.getValue();
                Intent data = new Intent();
                data.putExtra("newPhoneNumber", number == null ? "" : number.toString());
                activity.setResult(2, data);
                activity.finish();
                return;
            }
            case 2:
                if (Boolean.TRUE.equals(value)) {
                    AppUtils.showDialog(activity, false, new ViewActionLambda(activity, 20), 7);
                }
                return;
            default: {
                boolean running = value instanceof Integer ? ((Integer) value) > 0 : Boolean.TRUE.equals(value);
                if (running) {
                    AppUtils.hideKeyboard(activity);
                }
            }
        }
    }
}
