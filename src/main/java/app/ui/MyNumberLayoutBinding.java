/*
 * Binds a layout offering an identity-number option and an alternative option to a JpkiViewModel.
 * executeBindings reads the model's isVisibleState and checks myNumberCheck when it is true and
 * otherSwitch when it is false. The two controls always show opposite states. dirtyFlags bits
 * record why a pass is needed: 1 when the observed state changes, 2 when a new view model is set,
 * and 4 from invalidateAll. Each pass snapshots and clears them under the lock, then re-registers
 * the current state holder as watched field 0.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortazo.vpoint.R;

public final class MyNumberLayoutBinding extends JpkiOnLayout {
   /**
    * Covers slots 3 to 13. Slots 0, 1 and 2 are absent from this table.
    */
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIds.put(R.id.my_number_request, 3);
      viewIds.put(R.id.my_number_layout, 4);
      viewIds.put(R.id.text_my_number, 5);
      viewIds.put(R.id.my_number_text, 6);
      viewIds.put(R.id.my_number_description, 7);
      viewIds.put(R.id.my_number_image, 8);
      viewIds.put(R.id.other_identification_layout, 9);
      viewIds.put(R.id.identification_text, 10);
      viewIds.put(R.id.other_identification_text, 11);
      viewIds.put(R.id.other_identification_description, 12);
      viewIds.put(R.id.other_identification_image, 13);
   }

   public MyNumberLayoutBinding(View view) {
      this(view, mapBindings(view, 14, null, viewIds));
   }

   private MyNumberLayoutBinding(View view, Object[] bindings) {
      super(null, view, (TextView)bindings[7], (ImageView)bindings[8], (AmountField)bindings[4], (CancelButton)bindings[1], (TextView)bindings[3], (TextView)bindings[6], (TextView)bindings[12], (ImageView)bindings[13], (AmountField)bindings[9], (CancelButton)bindings[2], (TextView)bindings[11]);
      // All bits start dirty until invalidateAll narrows them to 4.
      this.dirtyFlags = -1L;
      ((AmountField)bindings[0]).setTag((Object)null);
      this.myNumberCheck.setTag((Object)null);
      this.otherSwitch.setTag((Object)null);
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
      boolean changed = false;
      // Only local field 0, the registered visibility state, is watched. Any other id reports no
      // change.
      if (localFieldId != 0) {
         return false;
      }

      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         // Reads and clears the flags under the lock, so a change that arrives during this pass
         // marks the binding dirty again instead of being lost.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      JpkiViewModel viewModel = this.uivm;
      boolean visible = false;
      // 7 combines bits 1, 2 and 4, so any of the three causes re-evaluates the state.
      long changedFlags = flags & 7L;
      boolean hidden;
      if (changedFlags != 0L) {
         Boolean defaultValue = null;
         StateLiveData visibleState;
         if (viewModel != null) {
            visibleState = viewModel.isVisibleState;
         } else {
            visibleState = null;
         }

         // Registers the current state holder, or null when there is no view model, as field 0, so
         // its changes come back through onFieldChange.
         this.updateRegistration(0, visibleState);
         visible = unboxBoolean(visibleState != null ? (Boolean)visibleState.getValue() : defaultValue);
         hidden = unboxBoolean(!visible);
      } else {
         hidden = false;
      }

      if (changedFlags != 0L) {
         // Example: visible true leaves myNumberCheck checked and otherSwitch unchecked.
         BindingAdapters.setChecked(this.myNumberCheck, visible);
         BindingAdapters.setChecked(this.otherSwitch, hidden);
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   public final void setViewModel(JpkiViewModel viewModel) {
      super.uivm = viewModel;
      synchronized (this) {
         // Bit 2 makes the next pass read isVisibleState from the new model.
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(18);
      this.requestRebind();
   }
}
