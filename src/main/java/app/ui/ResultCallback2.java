/*
 * Handles an ActivityResult for an ActivityCallback, with the branch chosen by kind. Kind 0
 * ignores the result and sets isVpassLinked on the owner's authViewModel when that model exists.
 * Any other kind calls onAppForeground only when the result code is 4.
 */
package app.ui;

import androidx.activity.result.ActivityResult;

public final class ResultCallback2 implements ResultCallback4<ActivityResult> {

    public final ActivityCallback owner;

    public final int kind;

    public ResultCallback2(ActivityCallback baseActivity, int kind) {
        this.kind = kind;
        this.owner = baseActivity;
    }

    @Override
    public void onResult(ActivityResult object) {

        int currentKind = this.kind;
        ActivityCallback baseActivity = this.owner;
        // kind is fixed in the constructor, so each instance always takes the same branch.
        switch (currentKind) {

            case 0: {
                ActivityResult activityResult = (ActivityResult)object;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                AuthViewModel viewObject = baseActivity.authViewModel;
                if (viewObject == null) break;
                viewObject.isVpassLinked = true;
                break;
            }
            default: {
                ActivityResult activityResult = (ActivityResult)object;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "result");
                // Any result code other than 4 leaves the activity untouched.
                int resultCode = activityResult.getResultCode();
                if (resultCode == 4) {
                    baseActivity.onAppForeground();
                }
                break;
            }
        }
    }
}
