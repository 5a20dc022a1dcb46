/*
 * Observes Boolean values for a passcode reset fragment, choosing its action by a code given at
 * construction. On true, both codes post a PasscodeResetRunnable of the matching kind to run 300
 * ms later. On false, code 0 does nothing, and any other code hides the fragment's hint view.
 */
package app.ui;

import android.os.Handler;
import androidx.lifecycle.Observer;

public final class DelayedVisibilityListener implements Observer {
    /**
     * 0 selects the first branch; every other value takes the default branch.
     */
    public final int clickAction;
    public final PasscodeResetFragment fragment;

    public DelayedVisibilityListener(PasscodeResetFragment passcodeResetFragment, int i) {
        this.clickAction = i;
        this.fragment = passcodeResetFragment;
    }

    @Override // app.ui.Observer
    public final void onChanged(Object obj) {
        int i = this.clickAction;
        PasscodeResetFragment this_apply = this.fragment;
        switch (i) {
            case 0:
                // The observed value must be a Boolean. Any other type fails the cast, and a null
                // fails when unboxed.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i2 = PasscodeResetFragment.INITIAL_FLAG;
                RuntimeChecks.checkNotNullParameter(this_apply, "this$0");
                if (booleanValue) {
                    // The no-argument Handler posts to the looper of the calling thread, so the
                    // runnable runs there after the delay.
                    new Handler().postDelayed(new PasscodeResetRunnable(this_apply, 0), 300L);
                    return;
                }
                return;
            default:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                int i3 = PasscodeResetFragment.INITIAL_FLAG;
                RuntimeChecks.checkNotNullParameter(this_apply, "this$0");
                // On true the hint is left as it is. Only a false value hides it directly.
                if (booleanValue2) {
                    new Handler().postDelayed(new PasscodeResetRunnable(this_apply, 1), 300L);
                    return;
                }
                FragmentPasscodeResetBinding passcodeResetBinding = this_apply.binding;
                if (passcodeResetBinding != null) {
                    // 4 is View.INVISIBLE: the mismatch hint hides but keeps its layout space.
                    passcodeResetBinding.hintView().setVisibility(4);
                    return;
                } else {
                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
