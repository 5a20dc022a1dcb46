/*
 * Animator listener whose behaviour and target type both depend on kind: 1 drives a HomeFragment's
 * pager, 0 a HomeActivity's charge flow, and any other value a JpkiReadingDialog. Every callback
 * first null-checks the animator, and each branch casts target to its type. For the fragment,
 * start sets hasMoved, end and cancel both end the pager's fake drag, and only end clears
 * hasMoved. For the activity, repeat shows the charge-complete animation and end either schedules
 * a delayed action or finishes charge loading, both only while the card view model is cancelled.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import android.animation.Animator;
import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.impl.DeferredArgumentAction;
import androidx.viewpager2.widget.ViewPager2;

// Animator listener shared by several screens; kind selects the type of target.
public final class AnimatorCallback implements Animator.AnimatorListener {
    /**
     * Chooses both the cast applied to target and the branch run; a target of the wrong type only
     * fails with ClassCastException when a casting callback runs.
     */
    public final int kind;
    public final Object target;

    /**
     * No check ties target to kind here, so a mismatch surfaces later, inside a callback.
     */
    public AnimatorCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (kind) {
            // Listed first but matched last: it catches every kind other than 0 and 1.
            default: {
                NullChecks.checkNotNullParameter(animation, "p0");
                break;
            }
            case 1: {
                NullChecks.checkNotNullParameter(animation, "animation");
                ((HomeFragment) target).hasMoved = true;
                break;
            }
            case 0: {
                NullChecks.checkNotNullParameter(animation, "p0");
                break;
            }
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (kind) {
            default: {
                NullChecks.checkNotNullParameter(animation, "p0");
                JpkiReadingDialog dialog = (JpkiReadingDialog) target;
                ReaderHandlerHolder manager = dialog.sessionManager;
                // requireActivity throws IllegalStateException if the dialog is not attached to an
                // activity when the animation ends.
                FragmentActivity activity = dialog.requireActivity();
                NfcReaderCallback cb = new NfcReaderCallback(dialog);
                // The activity is stored on the session manager before the task is posted to the
                // manager's handler.
                manager.activity = activity;
                ViewLayoutTask hat =
                    new ViewLayoutTask(activity, cb);
                manager.handler.post(hat);
                break;
            }
            case 1: {
                NullChecks.checkNotNullParameter(animation, "animation");
                HomeFragment hf = (HomeFragment) target;
                AuthScreenBinding chargeBinding =
                    hf.binding;
                if (chargeBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    // If throwUninitialized ever returned, throw null would still end the branch
                    // with a NullPointerException.
                    throw null;
                }
                ViewPager2 overlay = chargeBinding.recyclerView;
                // The fake drag SwipeAnimationTask began ends, and the pager settles on a page.
                overlay.endFakeDrag();
                // Cleared only on a normal end; a cancelled animation leaves the flag set by
                // onAnimationStart.
                hf.hasMoved = false;
                break;
            }
            case 0: {
                NullChecks.checkNotNullParameter(animation, "p0");
                HomeActivity host = (HomeActivity) target;
                BaseViewModel cardVm = host.chargeCardViewModel;
                if (cardVm == null) {
                    NullChecks.throwUninitialized("chargeCardViewModel");
                    throw null;
                }
                // Nothing happens at the end unless the view model is cancelled.
                if (cardVm.isCancelled) {
                    UserPreferences preferences = UserPreferences.INSTANCE;
                    AutoChargeCondition autoChargeCondition =
                        UserPreferences.getAutoChargeCondition();
                    // z is true when no suggestion is needed: a condition is already set, the
                    // dialog was shown before, or auto charge is unavailable. With no condition,
                    // the flag unset and auto charge available, z is false.
                    boolean z = (autoChargeCondition != null &&
                        autoChargeCondition.isSet()) ||
                        UserPreferences.isSettingTrue(
                            "isAutoChargeSuggestionDialogShown") ||
                        !UserPreferences.isAvailableAutoCharge();
                    if (!z) {
                        BaseViewModel cardVm2 =
                            host.chargeCardViewModel;
                        if (cardVm2 == null) {
                            NullChecks.throwUninitialized(
                                "chargeCardViewModel");
                            throw null;
                        }
                        // Only exactly 3 takes this path; a retryCount of 2 or 4 falls through to
                        // finishChargeLoading(true).
                        if (cardVm2.retryCount == 3) {
                            // Saving the flag first makes z true on later ends, so this branch
                            // runs at most once while the flag stays saved.
                            UserPreferences
                                .saveBooleanSetting(
                                    "isAutoChargeSuggestionDialogShown", true);
                            Looper mainLooper = Looper.getMainLooper();
                            Handler handler =
                                new Handler(mainLooper);
                            DeferredArgumentAction dispatchRunnable =
                                new DeferredArgumentAction(10, host, host);
                            // Runs on the main thread 500 ms later rather than inside the
                            // callback.
                            handler.postDelayed(dispatchRunnable, 500L);
                            // Leaves the switch, so finishChargeLoading is skipped when the
                            // delayed action is scheduled.
                            break;
                        }
                    }
                    // Reached when z is true or retryCount is not 3.
                    host.finishChargeLoading(true);
                }
                break;
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        switch (kind) {
            default: {
                NullChecks.checkNotNullParameter(animation, "p0");
                break;
            }
            case 1: {
                NullChecks.checkNotNullParameter(animation, "animation");
                break;
            }
            case 0: {
                NullChecks.checkNotNullParameter(animation, "p0");
                HomeActivity host = (HomeActivity) target;
                BaseViewModel cardVm = host.chargeCardViewModel;
                if (cardVm == null) {
                    NullChecks.throwUninitialized("chargeCardViewModel");
                    throw null;
                }
                // Each repeat while cancelled shows the charge-complete animation again.
                if (cardVm.isCancelled) {
                    host.showChargeCompleteAnimation();
                }
                break;
            }
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        switch (kind) {
            default: {
                NullChecks.checkNotNullParameter(animation, "p0");
                break;
            }
            case 1: {
                NullChecks.checkNotNullParameter(animation, "animation");
                HomeFragment hf = (HomeFragment) target;
                AuthScreenBinding chargeBinding =
                    hf.binding;
                if (chargeBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                ViewPager2 overlay = chargeBinding.recyclerView;
                // Ends the fake drag only; unlike the end callback, this does not reset hasMoved.
                overlay.endFakeDrag();
                break;
            }
            case 0: {
                NullChecks.checkNotNullParameter(animation, "p0");
                break;
            }
        }
    }
}
