/*
 * Watches child changes on the owner view group. A ChipView added directly to the owner gets a
 * generated id if it has none and receives the owner's holder. On removal the chip's holder is
 * cleared. Every add and remove, chip or not, is then passed to childChangeListener if one is set.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

public final class HierarchyChangeForwarder implements ViewGroup.OnHierarchyChangeListener {
    /**
     * Optional. When null, events are handled here and go no further.
     */
    public ViewGroup.OnHierarchyChangeListener childChangeListener;
    public final OwnerHolder owner;

    public HierarchyChangeForwarder(OwnerHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        // Compares identity, so chips added to nested groups are not touched.
        if (parent == owner && (child instanceof ChipView)) {
            // -1 is View.NO_ID, and generateViewId gives a unique id so the chip can be found by
            // id later.
            if (child.getId() == -1) {
                child.setId(View.generateViewId());
            }
            ((ChipView)child).holder = owner.holder;
        }
        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = childChangeListener;
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewAdded(parent, child);
        }
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
        // Clearing the holder means a removed chip no longer refers to the owner's shared holder.
        if (parent == owner && (child instanceof ChipView)) {
            ((ChipView)child).holder = null;
        }
        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = childChangeListener;
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewRemoved(parent, child);
        }
    }
}
