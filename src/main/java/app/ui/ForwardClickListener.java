package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.tortazo.vpoint.R;

/**
 * Click on the security menu's passcode row (kind 6): asks for the current passcode first
 * (PasscodeAuthActivity); its result goes to ResultListener2 kind 0, which opens the passcode
 * change screen on RESULT_OK.
 */
public final class ForwardClickListener implements View.OnClickListener {
    public final SecurityMenuActivity activity;
    public final int kind;

    public ForwardClickListener(SecurityMenuActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        SecurityMenuActivity securityMenuActivity = this.activity;
        Intrinsics.checkNotNullParameter(securityMenuActivity, "this$0");
        // Leaving for the passcode check: onResume must not reload the status on return.
        SecurityMenuActivity.resumeLoaded = true;
        ActivityResultLauncher launcher = securityMenuActivity.passcodeCheckLauncher;
        launcher.launch(new Intent(securityMenuActivity, PasscodeAuthActivity.class));
        securityMenuActivity.overridePendingTransition(R.anim.slide_up, 0);
    }
}
