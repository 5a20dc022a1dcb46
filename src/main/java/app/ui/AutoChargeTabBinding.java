/*
 * View binding for the auto-charge tab screen that binds no variables and only locates views for
 * the ChargeBinding superclass. sViewsWithIds maps layout IDs to slots in the array that
 * mapBindings fills, and the constructor casts those slots into the superclass's view fields. The
 * dirty-flag methods run a trivial cycle, since executeBindings has nothing to apply.
 */
package app.ui;

import androidx.viewpager2.widget.ViewPager2;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.tortazo.vpoint.R;

public final class AutoChargeTabBinding extends ChargeBinding {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags = -1L;

   static {
      SparseIntArray sparseintarray = new SparseIntArray();
      sViewsWithIds = sparseintarray;
      // Slot 0 is reserved for the root, so named views start at 1; mapBindings is asked for 9
      // slots to cover indexes 0 through 8.
      sparseintarray.put(R.id.progressbar_holder, 1);
      sViewsWithIds.put(R.id.header, 2);
      sViewsWithIds.put(R.id.btn_back, 3);
      sViewsWithIds.put(R.id.tabLayout, 4);
      sViewsWithIds.put(R.id.viewpager, 5);
      sViewsWithIds.put(R.id.button_save_setting_container, 6);
      sViewsWithIds.put(R.id.button_save_setting, 7);
      sViewsWithIds.put(R.id.button_remove_setting, 8);
   }

   public AutoChargeTabBinding(View root) {
      this(root, BindingHolder.mapBindings(root, 9, null, sViewsWithIds));
   }

   private AutoChargeTabBinding(View root, Object[] bindings) {
      super(null, root, (ActionButton)bindings[3], (TextView)bindings[8], (ButtonBinding2)bindings[7], (View)bindings[1], (IndexAdapter)bindings[4], (ViewPager2)bindings[5]);
      HeaderView buttonSaveSettingContainer = (HeaderView)bindings[6];
      HeaderView header = (HeaderView)bindings[2];
      ((HeaderView)bindings[0]).setTag(null);
      root.setTag(R.id.dataBinding, this);
      // invalidateAll sets the flag to 1 and executeBindings clears it at once, so
      // hasPendingBindings reports false once construction finishes.
      this.invalidateAll();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.executeBindings();
   }
}
