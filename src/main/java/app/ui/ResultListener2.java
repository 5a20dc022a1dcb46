/*
 * Handles activity results for SecurityMenuActivity, choosing the branch by kind. Kind 0, on
 * Activity.RESULT_OK (-1), opens PasscodeActivity through passcodeChangeLauncher and sets the
 * static resumeLoaded flag. Any other kind, on result -1 or 3, starts IdPinLinkFlow in the
 * application's coroutine scope.
 */
package app.ui;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import android.content.Intent;

import androidx.camera.core.StatelessCallbacks;

public final class ResultListener2 implements ResultCallback4 {
    public final int kind;
    public final SecurityMenuActivity owner;

    public ResultListener2(SecurityMenuActivity securityMenuActivity, int kind) {
        this.kind = kind;
        this.owner = securityMenuActivity;
    }

    @Override // app.ui.ResultCallback4
    public final void onResult(Object obj) {
        int kind = this.kind;
        SecurityMenuActivity securityMenuActivity = this.owner;
        switch (kind) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(securityMenuActivity, "this$0");
                if (activityResult.getResultCode() == -1) {
                    boolean resumeLoaded = SecurityMenuActivity.resumeLoaded;
                    Intent intent = new Intent(securityMenuActivity, PasscodeActivity.class);
                    ActivityResultLauncher resultLauncher = securityMenuActivity.passcodeChangeLauncher;
                    Intrinsics.checkNotNullExpressionValue(resultLauncher, "registerForActivityResul\u2026Passcode = true\n        }");
                    resultLauncher.launch(intent);
                    // resumeLoaded is static, so after one launch it stays true for every instance
                    // of the activity.
                    SecurityMenuActivity.resumeLoaded = true;
                    return;
                }
                return;
            default:
                ActivityResult activityResult2 = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(securityMenuActivity, "this$0");
                int resultCode = activityResult2.getResultCode();
                // Any result code other than -1 or 3 does nothing.
                if (resultCode == -1 || resultCode == 3) {
                    ViewHolderState viewHolderState = securityMenuActivity.viewModel;
                    if (viewHolderState != null) {
                        // The flow runs in the application's scope rather than the activity's, and
                        // the launch returns without waiting for it.
                        Intrinsics.launch(viewHolderState.application.getScope(), null, new IdPinLinkFlow(viewHolderState, null), 3);
                        return;
                    } else {
                        // The activity's viewModel must be set before this result arrives.
                        // Otherwise an uninitialized-property exception is thrown.
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
                return;
        }
    }
}
