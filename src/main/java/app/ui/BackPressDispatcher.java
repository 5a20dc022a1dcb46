/*
 * Keeps a stack of back-press callbacks and sends each back press to the newest enabled one,
 * running a fallback when none is enabled. addCancellable pushes a callback and returns a
 * RequestCanceller, which is also recorded on that callback. addObserver links a callback to an
 * owner's lifecycle unless the lifecycle is already destroyed, and it does not push the callback
 * itself. dispatch walks the deque from its tail, then switches on the chosen wrapper's flag to
 * reach a fragment manager, an activity or one of two fragments.
 */
package app.ui;

import androidx.lifecycle.LifecycleRegistry;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayDeque;
import java.util.Iterator;
import androidx.fragment.app.FragmentManager;

public final class BackPressDispatcher {
   /**
    * May be null, in which case a back press with no enabled callback does nothing.
    */
   public final Runnable fallbackAction;
   /**
    * Order matters: callbacks added later are tried first, because dispatch iterates from the
    * tail.
    */
   public final ArrayDeque callbacks;

   public BackPressDispatcher(FallbackRunnable fallbackRunnable) {
      this.fallbackAction = fallbackRunnable;
      this.callbacks = new ArrayDeque();
   }

   public final RequestCanceller addCancellable(PendingCall callback) {
      this.callbacks.add(callback);
      RequestCanceller canceller = new RequestCanceller(this, callback);
      callback.cancellers.add(canceller);
      return canceller;
   }

   public final void addObserver(LifecycleOwner owner, ResultWrapper onBackPressedCallback) {
      Lifecycle lifecycle = owner.getLifecycle();
      // The cast assumes the lifecycle is a LifecycleRegistry; a destroyed owner gets no observer.
      if (((LifecycleRegistry)lifecycle).state != LifecycleState.DESTROYED) {
         LifecycleJobObserver observer = new LifecycleJobObserver(this, lifecycle, onBackPressedCallback);
         onBackPressedCallback.cancellers.add(observer);
      }
   }

   // Hands the back press to the newest enabled callback, else runs the fallback action
   public final void dispatch() {
      Iterator iterator = this.callbacks.descendingIterator();

      PendingCall callback;
      boolean enabled;
      do {
         if (!iterator.hasNext()) {
            Runnable fallback = this.fallbackAction;
            if (fallback != null) {
               fallback.run();
            }

            return;
         }

         // Example: with callbacks [A enabled, B disabled], B is tried first, skipped, and A
         // handles the press.
         callback = (PendingCall)iterator.next();
         enabled = callback.enabled;
      } while(!enabled);

      // Every enabled callback is assumed to be a ResultWrapper; any other PendingCall fails this
      // cast.
      ResultWrapper wrapper = (ResultWrapper)callback;
      int flag = wrapper.flag;
      Object inner = wrapper.inner;
      switch (flag) {
         case 0:
            FragmentManager fragmentManager = (FragmentManager)inner;
            // Flag 0 marks the fragment manager enabled, then pops its pending back stack if the
            // manager's own callback is enabled, and otherwise hands the press to the manager's
            // dispatcher.
            fragmentManager.setEnabledState(true);
            PendingCall pendingCall = (PendingCall)fragmentManager.pendingCall;
            enabled = pendingCall.enabled;
            if (enabled) {
               fragmentManager.popBackStackPending();
               return;
            }
            fragmentManager.dispatcher.dispatch();
            return;
         case 1:
            ((BaseActivity)inner).finishIfIdle();
            return;
         case 2:
            BaseFragment userInfoFragment = (EkycUserInfoInputFragment)inner;
            int initialState = EkycUserInfoInputFragment.INITIAL_STATE;
            userInfoFragment.onBackPressed();
            return;
         // Any flag other than 0, 1 or 2 is treated as the email-sent fragment.
         default:
            BaseFragment sentFragment = (EmailAddressSentFragment)inner;
            int initialFlag = EmailAddressSentFragment.initialFlag;
            sentFragment.onBackPressed();
            return;
      }
   }
}
