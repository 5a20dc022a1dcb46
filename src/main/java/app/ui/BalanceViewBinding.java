/*
 * Ties a balance-and-charge layout to its generated binding with no bound expressions. The
 * constructor collects 13 views into slots using viewIds and passes four of them to the parent
 * binding. It then tags the root view with this binding and schedules a first pass through
 * invalidateAll. Each pass only clears dirtyFlags, so hasPendingBindings reports true from
 * construction or invalidation until executeBindings next runs.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import com.tortazo.vpoint.R;

public final class BalanceViewBinding extends ButtonRowBinding {
   /**
    * Maps each child view id to its slot in the bindings array. Every number must stay below the
    * 13 slots requested in the constructor.
    */
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIds.put(R.id.tv_balance, 1);
      viewIds.put(R.id.cl_below_amount, 2);
      viewIds.put(R.id.tv_below_amount, 3);
      viewIds.put(R.id.tv_below_amount_yen, 4);
      viewIds.put(R.id.below_amount_yen_down_arrow, 5);
      viewIds.put(R.id.tv_below, 6);
      viewIds.put(R.id.cl_charge_amount, 7);
      viewIds.put(R.id.tv_charge_amount, 8);
      viewIds.put(R.id.tv_charge_amount_yen, 9);
      viewIds.put(R.id.charge_amount_yen_down_arrow, 10);
      viewIds.put(R.id.tv_charge, 11);
      viewIds.put(R.id.tv_charge_amount_explain_limit, 12);
   }

   public BalanceViewBinding(View view) {
      this(view, mapBindings(view, 13, null, viewIds));
   }

   private BalanceViewBinding(View view, Object[] bindings) {
      // Slots 2 and 7 reach the parent as amount fields, and 3 and 8 as action buttons.
      // Renumbering viewIds changes which views land here.
      super(null, view, (AmountField)bindings[2], (AmountField)bindings[7], (ActionButton)bindings[3], (ActionButton)bindings[8]);
      // -1 marks every bit dirty until invalidateAll below narrows the flags to 1.
      this.dirtyFlags = -1L;
      ((AmountField)bindings[0]).setTag((Object)null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final void executeBindings() {
      // No expressions are bound, so a pass only clears the pending state, and hasPendingBindings
      // then returns false.
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }
}
