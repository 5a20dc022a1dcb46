/*
 * Wraps one back-stack pop as a ListComparison, so areContentsTheSame runs popBackStackInternal on
 * the two lists with the stored id and flags.
 */
package app.ui;

import java.util.ArrayList;

public final class PopTransitionAction implements ListComparison {

   @Override
   public final boolean
   areContentsTheSame(final ArrayList a, final ArrayList b) {
      // With no specific id (popId below 0), a primary fragment whose child manager has pending
      // transactions blocks the pop.
      if (
         fragmentManager.primaryFragment != null &&
         popId < 0 && 
         fragmentManager.primaryFragment
            .getChildFragmentManager().hasPendingTransactions()
      ) {
         return false;
      }
      return fragmentManager.popBackStackInternal(
         a, b, null, popId, flags
      );
   }

   public PopTransitionAction(
      final FragmentManager fragmentManager, final int id, final int transitionFlags
   ) {
      this.fragmentManager = fragmentManager;
      this.popId = id;
      this.flags = transitionFlags;
   }

   public final FragmentManager fragmentManager;
   public final int popId;
   public final int flags;
}
