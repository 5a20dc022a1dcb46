package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.tortazo.vpoint.R;

/**
 * The member info screen's e-mail (kind 0) and phone number (kind 1) cards: each asks for the
 * passcode first; PhoneUpdateCallback then opens the e-mail registration (case 2) or the phone
 * number change (case 3) once it is passed.
 */
public final class UserInfoClickListener implements View.OnClickListener {
    public final UserInfoMenuActivity activity;
    public final int kind;

    public UserInfoClickListener(UserInfoMenuActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        UserInfoMenuActivity menuActivity = this.activity;
        ActivityResultLauncher launcher = this.kind == 0 ? menuActivity.emailPasscodeLauncher : menuActivity.phonePasscodeLauncher;
        launcher.launch(new Intent(menuActivity, PasscodeAuthActivity.class));
        menuActivity.overridePendingTransition(R.anim.slide_up, 0);
    }
}
