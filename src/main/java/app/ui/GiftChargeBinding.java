/*
 * Data-binding class for a layout with four included child layouts and two plain views with ids,
 * all found in one pass by DataBindingBase.mapBindings. Dirty state lives in mDirtyFlags and is
 * guarded by synchronizing on this. onFieldChange sets one bit per included binding, and
 * invalidateAll sets 0x40. executeBindings takes and clears the bits, passes the view model to the
 * content binding when 0x10 or 0x40 is set, then runs the pending bindings of all four children.
 */
package app.ui;

import androidx.viewpager2.widget.ViewPager2;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import com.tortazo.vpoint.R;

/**
 * A Binding class corresponding to a UI layout
 *
 */
@SuppressWarnings("UnusedDeclaration")
public final class GiftChargeBinding extends ActivityHomeBinding{

    public static final TypedHolder sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Seven slots: index 0 is the root, 1 to 4 receive the included layouts in the order of
        // the layout array, and 5 and 6 are the views listed in sViewsWithIds.
        sIncludes = new TypedHolder(7);
        final String[] holders = {"circular_progressbar_overlay_with_msg", "circular_progressbar_overlay_with_msg", "charge_progressbar_overlay_with", "charge_section_add_buttons"};
        sIncludes.setArrays(0, new int[]{1, 2, 3, 4}, new int[]{R.layout.circular_progressbar_overlay_with_msg, R.layout.circular_progressbar_overlay_with_msg, R.layout.charge_progressbar_overlay_with, R.layout.charge_section_add_buttons}, holders);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 5);
        sViewsWithIds.put(R.id.gift_charge_fragment_container, 6);
    }

    /**
     * Each markDirtyFlag helper sets its bit only when the field id is 0; any other id returns
     * false and leaves the flags unchanged.
     */
    public final boolean markDirtyFlag2(final int localFieldId) {
        if (localFieldId != 0) 
            return false;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        return true;
    }

    public final boolean markDirtyFlag8(final int localFieldId) {
        if (localFieldId != 0) 
            return false;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        return true;
    }

    public final boolean markDirtyFlag4(final int localFieldId) {
        if (localFieldId != 0) 
            return false;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @SuppressWarnings("UnusedDeclaration")
    public GiftChargeBinding(final View root) {
        // The 7 matches the size of the views array filled by mapBindings, and indexes 5 and 6
        // match those registered in sViewsWithIds.
        this(root, DataBindingBase.mapBindings(root, 7, sIncludes, sViewsWithIds));
    }

    private GiftChargeBinding(final View root, final Object[] views) {
        // Slots are passed in the superclass's parameter order, not index order: 2, 4, 1, 3, then
        // the pager at 5.
        super(null, root, (ProgressOverlayBinding) views[2], (ChargeSectionBinding) views[4], (ProgressOverlayBinding) views[1], (ActionBinding) views[3], (ViewPager2) views[5]);
        final View fragmentContainer = (View) views[6];

        // All bits stay set until invalidateAll below replaces them with 0x40.
        this.mDirtyFlags = -1L;

        if (this.headerBinding != null) this.headerBinding.containingBinding = this;
        if (this.contentBinding != null) this.contentBinding.containingBinding = this;
        ((FrameLayout) views[0]).setTag(null);
        if (this.footerBinding != null) this.footerBinding.containingBinding = this;
        if (this.actionBinding != null) this.actionBinding.containingBinding = this;
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The binding's own dirty bits are checked under the lock; the children are queried
            // outside it.
            if (mDirtyFlags != 0L) 
                return true;
        }
        return footerBinding.hasPendingBindings() || headerBinding.hasPendingBindings() || actionBinding.hasPendingBindings() || contentBinding.hasPendingBindings();
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.actionBinding.setLifecycleOwner(lifecycleOwner);
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int field, final Object object) {
        // Case 0 checks the field directly, and cases 1 to 3 go through the helpers. This gives
        // bits 0x1, 0x2, 0x4 and 0x8 for local ids 0 to 3.
        switch (localFieldId) {
            case 0: {
                final BindingBase overlayBinding = (BindingBase) object;
                if (field != 0)
                    return false;
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 1: {
                final ActionBinding tabBinding = (ActionBinding) object;
                return markDirtyFlag2(field);
            }
            case 2: {
                final ChargeSectionBinding buttonBinding = (ChargeSectionBinding) object;
                return markDirtyFlag4(field);
            }
            case 3: {
                final BindingBase secondOverlayBinding = (BindingBase) object;
                return markDirtyFlag8(field);
            }
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so changes that arrive during binding
            // are kept for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ChargeCardViewModel viewModel = this.viewModel;
        // 0x50 covers bit 0x10 and the 0x40 set by invalidateAll, so a full invalidation always
        // passes the view model again.
        if ((dirtyFlags & 0x50L) != 0L) {
            this.contentBinding.setViewModel(viewModel);
        }
        // The children are bound on every pass, whether or not any bit was set.
        this.footerBinding.executePendingBindings();
        this.headerBinding.executePendingBindings();
        this.actionBinding.executePendingBindings();
        this.contentBinding.executePendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, so any earlier bits are replaced by 0x40 alone.
            this.mDirtyFlags = 0x40L;
        }
        this.footerBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        this.actionBinding.invalidateAll();
        this.contentBinding.invalidateAll();
        this.requestRebind();
    }
}
