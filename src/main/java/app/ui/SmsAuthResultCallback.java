package app.ui;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * What a screen does when the SMS authentication it started (ActivityCallback.startSmsAuth)
 * returns. A completed authentication clears isNeedSmsAuth and routes on by itself; when the flag
 * is still set, the user left it unfinished, and the screen that needed it closes (home starts
 * the authentication again while the flag is set).
 */
public final class SmsAuthResultCallback implements ActivityResultCallback<ActivityResult> {
    public final ActivityCallback activity;
    public final int kind;

    public SmsAuthResultCallback(ActivityCallback activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (UserPreferences.isSettingTrue("isNeedSmsAuth")) {
            activity.finish();
        }
    }
}
