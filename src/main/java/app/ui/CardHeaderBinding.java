/*
 * Binds a card header layout that has no variables. A static table gives view ids the slots 1 to
 * 6, and the constructor passes every root view through BindingSupport.mapBindings to fill a
 * seven-slot array. Each root is then tagged with this binding under R.id.dataBinding, and
 * invalidateAll marks the binding dirty. Dirty state lives only in mDirtyFlags: invalidateAll sets
 * it and executeBindings clears it, so executeBindings updates no views.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortazo.vpoint.R;

public final class CardHeaderBinding extends JpkiAuthFlowBindingBase {

    /**
     * Slot index for each view id; each index is a position in the array that the constructor
     * fills.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_header_label, 1);
        sViewsWithIds.put(R.id.tv_header_sub_text, 2);
        sViewsWithIds.put(R.id.header_button, 3);
        sViewsWithIds.put(R.id.iv_header_button_icon, 4);
        sViewsWithIds.put(R.id.tv_header_button_text, 5);
        sViewsWithIds.put(R.id.card, 6);
    }

    public CardHeaderBinding(View[] iCardHeaderwithbackVariantVisibility) {
        // The first root is the one handed to the base class.
        super(null, iCardHeaderwithbackVariantVisibility[0]);
        SparseIntArray viewIds = sViewsWithIds;
        // Seven entries cover slot 0 plus the six slots listed in sViewsWithIds.
        final Object[] bindings = new Object[7];
        for (int i = 0; i < iCardHeaderwithbackVariantVisibility.length; i++) {
            BindingSupport.mapBindings(iCardHeaderwithbackVariantVisibility[i], bindings, null, viewIds, true);
        }
        final CardView card = (CardView) bindings[6];
        LinearLayout headerButton = (LinearLayout) bindings[3];
        ImageView ivHeaderButtonIcon = (ImageView) bindings[4];
        TextView tvHeaderButtonText = (TextView) bindings[5];
        TextView tvHeaderLabel = (TextView) bindings[1];
        TextView tvHeaderSubText = (TextView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        for (View root : iCardHeaderwithbackVariantVisibility) {
            root.setTag(R.id.dataBinding, this);
        }
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the -1 the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
    /**
     * Starts at -1. The constructor's invalidateAll replaces it with 1, because field initializers
     * run before the constructor body.
     */
    public long mDirtyFlags = -1L;
}
