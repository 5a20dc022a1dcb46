/*
 * Forwards each value emitted to a lifecycle Observer into a VpointLinkageMenuActivity. The kind
 * fixed at construction decides how the value is read: kind 0 as a LinkStatus handed to
 * updateStatus, kind 1 as an Integer count that shows or hides the next button, and any other kind
 * as a DialogEvent shown through an error dialog action. Each instance expects one value type, so
 * it must observe a source that emits that type.
 */
package app.ui;

import androidx.lifecycle.Observer;

public final class ChangeListener implements Observer {
    public final int kind;
    public final VpointLinkageMenuActivity owner;

    public ChangeListener(VpointLinkageMenuActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        int i2 = this.kind;
        VpointLinkageMenuActivity activity = this.owner;
        switch (i2) {
            case 0:
                LinkStatus status = (LinkStatus) value;
                int i = VpointLinkageMenuActivity.$stable;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.updateStatus(status);
                return;
            case 1:
                Integer count = (Integer) value;
                int i3 = VpointLinkageMenuActivity.$stable;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(count, "it");
                // A positive count makes the next button VISIBLE (0); a count of zero or less sets
                // it to GONE (8), so it takes no layout space.
                if (count.intValue() > 0) {
                    PasscodeResetBinding binding = activity.binding;
                    if (binding != null) {
                        binding.nextButton.setVisibility(0);
                        return;
                    } else {
                        // This branch is reached only when binding is read before the activity
                        // sets it; the throw null that follows keeps the branch from falling
                        // through.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                PasscodeResetBinding binding2 = activity.binding;
                if (binding2 != null) {
                    binding2.nextButton.setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                DialogEvent errorInfo = (DialogEvent) value;
                int i4 = VpointLinkageMenuActivity.$stable;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.invokeWith(activity, false, new ErrorDialogAction(15, errorInfo, activity), 7);
                return;
        }
    }
}
