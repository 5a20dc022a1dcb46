/*
 * Drives the charge menu's bottom-bar animations through one listener class, where the mode picks
 * the behavior. In the default mode, the end of an animation shows the loading view, hides the
 * progress view and starts a rotate-in animation that carries a mode 1 listener. In mode 1, the
 * end resets the activity's flags and wires up the setting and close buttons. Mode 0 follows the
 * charge animation: after the view model is cancelled, each repeat switches the Lottie view to the
 * completion animation, and the end decides whether to refresh now or 500 ms later. Branches that
 * touch the activity re-read binding or viewModel each time and throw if it is uninitialized.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.impl.DeferredAction;

import com.tortazo.vpoint.R;

public final class AnimationStateListener implements Animator.AnimatorListener {
   // 0: charge animation, 1: rotate-in animation, others: the animation that precedes rotate-in
   public final int mode;
   /**
    * The activity whose view model, binding and shouldRefresh flag the handlers read and change.
    */
   public final ChargeMenuActivity owner;

   public AnimationStateListener(ChargeMenuActivity owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final void onAnimationStart(Animator animator) {
      // On start, no mode does anything beyond the AppUtils argument check; only the parameter
      // name passed differs.
      int currentMode = this.mode;
      switch (currentMode) {
         case 0:
            AppUtils.checkNotNullParameter(animator, "animator");
            return;
         case 1:
            AppUtils.checkNotNullParameter(animator, "p0");
            return;
         default:
            AppUtils.checkNotNullParameter(animator, "p0");
            return;
      }
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      int currentMode = this.mode;
      ChargeMenuActivity activity = this.owner;
      switch (currentMode) {
         case 0:
            AppUtils.checkNotNullParameter(animator, "animator");
            BaseViewModel viewModel = activity.viewModel;
            // An unset view model is reported through AppUtils, and the throw null ends the path
            // if that call returns.
            if (viewModel == null) {
               AppUtils.throwUninitializedPropertyAccessException("viewModel");
               throw null;
            } else {
               // The end of the charge animation does nothing unless the view model is cancelled.
               if (viewModel.isCancelled) {
                  UserPreferences preferences = UserPreferences.INSTANCE;
                  AutoChargeCondition condition = UserPreferences.getAutoChargeCondition();
                  boolean active = false;
                  // A set auto-charge condition skips every check below and goes straight to the
                  // refresh with true.
                  if (condition != null) {
                     active = condition.isSet();
                  }

                  if (!active) {
                     // While a submission is in progress, the refresh with true runs at once and
                     // the method stops.
                     if (BaseViewModel.isSubmitting) {
                        ChargeMenuActivity.resetFlagsAndRefresh(activity, true);
                        return;
                     }

                     if (activity.shouldRefresh) {
                        // The flag is consumed before the availability check, so the delayed path
                        // runs at most once each time shouldRefresh is raised.
                        activity.shouldRefresh = false;
                        if (UserPreferences.isAvailableAutoCharge()) {
                           // With auto-charge available, flags are reset with false now, and
                           // DeferredAction mode 15 is posted on the main looper to run 500 ms
                           // later.
                           ChargeMenuActivity.resetFlagsAndRefresh(activity, false);
                           Handler handler = new Handler(Looper.getMainLooper());
                           DeferredAction refreshTask = new DeferredAction(activity, 15);
                           handler.postDelayed(refreshTask, 500L);
                           return;
                        }
                     }
                  }

                  // Reached when the condition is set, when no refresh was pending, or when
                  // auto-charge is unavailable.
                  ChargeMenuActivity.resetFlagsAndRefresh(activity, true);
               }

               return;
            }
         case 1:
            AppUtils.checkNotNullParameter(animator, "p0");
            // Rotate-in has ended: flags are reset with false, and only then do the setting and
            // close buttons get their listeners (ActivityClickListener modes 0 and 1).
            ChargeMenuActivity.resetFlagsAndRefresh(activity, false);
            VpointLinkageMenuBinding binding = activity.binding;
            if (binding == null) {
               AppUtils.throwUninitializedPropertyAccessException("binding");
               throw null;
            } else {
               binding.bottomBar.settingButton.setOnClickListener(new ActivityClickListener(activity, 0));
               binding = activity.binding;
               if (binding == null) {
                  AppUtils.throwUninitializedPropertyAccessException("binding");
                  throw null;
               } else {
                  binding.bottomBar.closeButton.setOnClickListener(new ActivityClickListener(activity, 1));
                  return;
               }
            }
         default:
            AppUtils.checkNotNullParameter(animator, "p0");
            // A new rotate-in animator is loaded from the application context each time the
            // preceding animation ends.
            Animator rotateIn = AnimatorInflater.loadAnimator(activity.getApplicationContext(), R.animator.rotate_in);
            VpointLinkageMenuBinding menuBinding = activity.binding;
            if (menuBinding == null) {
               AppUtils.throwUninitializedPropertyAccessException("binding");
               throw null;
            } else {
               // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the progress view is hidden but
               // keeps its layout space.
               menuBinding.bottomBar.loading.setVisibility(0);
               menuBinding = activity.binding;
               if (menuBinding == null) {
                  AppUtils.throwUninitializedPropertyAccessException("binding");
                  throw null;
               } else {
                  menuBinding.bottomBar.progress.setVisibility(4);
                  menuBinding = activity.binding;
                  if (menuBinding == null) {
                     AppUtils.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  } else {
                     rotateIn.setTarget(menuBinding.bottomBar.loading);
                     // The mode 1 listener chains the next stage, which runs when rotate-in ends.
                     rotateIn.addListener(new AnimationStateListener(activity, 1));
                     rotateIn.start();
                     return;
                  }
               }
            }
      }
   }

   @Override
   public final void onAnimationCancel(Animator animator) {
      // Cancellation is ignored in every mode apart from the argument check.
      int currentMode = this.mode;
      switch (currentMode) {
         case 0:
            AppUtils.checkNotNullParameter(animator, "animator");
            return;
         case 1:
            AppUtils.checkNotNullParameter(animator, "p0");
            return;
         default:
            AppUtils.checkNotNullParameter(animator, "p0");
            return;
      }
   }

   @Override
   public final void onAnimationRepeat(Animator animator) {
      int currentMode = this.mode;
      ChargeMenuActivity activity = this.owner;
      switch (currentMode) {
         case 0:
            AppUtils.checkNotNullParameter(animator, "animator");
            BaseViewModel viewModel = activity.viewModel;
            if (viewModel == null) {
               AppUtils.throwUninitializedPropertyAccessException("viewModel");
               throw null;
            }

            // Repeats are ignored until the view model is cancelled; after that, each repeat
            // rewinds and restarts the Lottie view, sets the charge-complete title and switches to
            // the completion animation.
            if (viewModel.isCancelled) {
               VpointLinkageMenuBinding binding = activity.binding;
               if (binding == null) {
                  AppUtils.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               binding.bottomBar.lottie.setProgress(0);
               binding = activity.binding;
               if (binding == null) {
                  AppUtils.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               binding.bottomBar.lottie.playAnimation();
               binding = activity.binding;
               if (binding == null) {
                  AppUtils.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               binding.bottomBar.title.setText(activity.getString(R.string.charge_section_charge_complete));
               binding = activity.binding;
               if (binding == null) {
                  AppUtils.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               // The completion animation replaces the current one after playback has restarted,
               // and resumeAnimation then keeps it playing.
               binding.bottomBar.lottie.setAnimation(R.raw.animation_charge_complete);
               binding = activity.binding;
               if (binding == null) {
                  AppUtils.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               binding.bottomBar.lottie.resumeAnimation();
            }

            return;
         case 1:
            AppUtils.checkNotNullParameter(animator, "p0");
            return;
         default:
            AppUtils.checkNotNullParameter(animator, "p0");
            return;
      }
   }
}
