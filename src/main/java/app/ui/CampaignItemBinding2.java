/*
 * View binding for a campaign list item that only looks up views and passes them to the
 * ContentBinding superclass. It binds no variables, so onFieldChange ignores every change and
 * executeBindings only clears the dirty flag. sViewsWithIds gives each child view's ID its slot in
 * the array that mapBindings fills.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortazo.vpoint.R;

public final class CampaignItemBinding2 extends ContentBinding {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags = -1L;

   static {
      SparseIntArray sparseintarray = new SparseIntArray();
      sViewsWithIds = sparseintarray;
      // Slot 0 holds the root LinearLayout, whose tag the constructor clears. The seven mapped
      // views take slots 1 to 7, so 8 slots are requested.
      sparseintarray.put(R.id.layout_body, 1);
      sViewsWithIds.put(R.id.img_campaign, 2);
      sViewsWithIds.put(R.id.text_date, 3);
      sViewsWithIds.put(R.id.layout_category, 4);
      sViewsWithIds.put(R.id.text_category, 5);
      sViewsWithIds.put(R.id.text_title, 6);
      sViewsWithIds.put(R.id.line, 7);
   }

   public CampaignItemBinding2(View root) {
      this(root, BindingHolder.mapBindings(root, 8, null, sViewsWithIds));
   }

   private CampaignItemBinding2(View root, Object[] bindings) {
      super(null, root, (AppImageView)bindings[2], (HeaderView)bindings[1], (TextView)bindings[5], (TextView)bindings[3], (TextView)bindings[6]);
      LinearLayout layoutCategory = (LinearLayout)bindings[4];
      View line = (View)bindings[7];
      ((LinearLayout)bindings[0]).setTag(null);
      root.setTag(R.id.dataBinding, this);
      // One invalidate-and-execute pass leaves mDirtyFlags at 0 when construction ends.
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
