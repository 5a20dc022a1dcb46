/*
 * Data binding for an item view with an image and two text messages. It maps child views by id
 * into a four-slot array and hands them to ItemImageBinding. It has no variables to bind:
 * invalidateAll sets the dirty flag and requests a rebind, executeBindings only clears it, and
 * hasPendingBindings reports whether it is set.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortazo.vpoint.R;

public final class CampaignItemBinding3 extends ItemImageBinding {
    /**
     * Only slots 1 to 3 are keyed by id. The constructor reads slot 0 as the HeaderView.
     */
    public static final SparseIntArray idToViewIndex = new SparseIntArray();
    public long dirtyFlags;

    static {
        idToViewIndex.put(R.id.main_message, 1);
        idToViewIndex.put(R.id.sub_message, 2);
        idToViewIndex.put(R.id.image_area, 3);
    }

    public CampaignItemBinding3(View view) {
        this(view, DataBindingBase.mapBindings(view, 4, null, idToViewIndex));
    }

    private CampaignItemBinding3(View view, Object[] views) {
        super(null, view, ((ImageView) views[3]), ((TextView) views[1]), ((TextView) views[2]), ((HeaderView) views[0]));
        // -1 marks every bit dirty until invalidateAll below narrows the flags to 1.
        this.dirtyFlags = -1L;
        this.header.setTag(null);
        // Tagging the root with this binding lets the view be mapped back to it later.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Every dirty-flag access takes the same lock, because a long write is not guaranteed
        // atomic, so readers never see a half-written value.
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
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
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }
}
