/*
 * Binds a layout of name, phone and email views under an included toolbar. A static table maps
 * view ids to slots in a 14-entry view array, and the constructor passes those views to the parent
 * binding. The binding has no expressions of its own, so mDirtyFlags only records whether a rebind
 * is outstanding. executeBindings clears that record and flushes the toolbar's pending work.
 */
package app.ui;

import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tortazo.vpoint.R;

public final class AccountDeleteBinding extends PhoneUpdateDetailBinding {

    public static final TypedHolder includedLayouts;

    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags;

    static {
        TypedHolder typedHolder = new TypedHolder(14);
        includedLayouts = typedHolder;
        // Slot 1 includes the toolbar layout, and the toolbar's binding lands in slot 3.
        typedHolder.setArrays(1, new int[]{3}, new int[]{R.layout.toolbar}, new String[]{"toolbar"});
        // Slots 0 and 1 have no id entry here; the constructor casts them to the root FrameLayout
        // and the HeaderView.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.progressbar_holder, 2);
        sparseIntArray.put(R.id.card_view_info, 4);
        sparseIntArray.put(R.id.tv_name_kanji_label, 5);
        sparseIntArray.put(R.id.tv_name_kanji, 6);
        sparseIntArray.put(R.id.tv_name_kana_label, 7);
        sparseIntArray.put(R.id.tv_name_kana, 8);
        sparseIntArray.put(R.id.hcv_phone, 9);
        sparseIntArray.put(R.id.tv_phone, 10);
        sparseIntArray.put(R.id.hcv_email, 11);
        sparseIntArray.put(R.id.tv_email, 12);
        sparseIntArray.put(R.id.text_account_delete, 13);
    }

    public AccountDeleteBinding(View view) {
        this(view, BindingBase2.mapBindings(view, 14, includedLayouts, viewsWithIds));
    }

    private AccountDeleteBinding(View view, Object[] bindings) {
        super(null, view, (HeaderedCardView) bindings[11], (HeaderedCardView) bindings[9], (View) bindings[2], (ActionImageView) bindings[13], (ToolbarBinding) bindings[3], (TextView) bindings[12], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[10]);
        this.mDirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        frameLayout.setTag(null);
        HeaderView headerView = (HeaderView) bindings[1];
        headerView.setTag(null);
        BindingBase2 bindingBase2 = this.toolbar;
        if (bindingBase2 != null) {
            // Linking the toolbar back to this binding lets the toolbar's changes reach
            // onFieldChange below.
            bindingBase2.containingBinding = this;
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // This check runs outside the lock, and pending work inside the toolbar also counts as
        // pending here.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind and replaces bit 1 rather than adding to it.
            this.mDirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Only field 0, the toolbar, with property id 0 is handled. For example, (0, 0, toolbar)
        // sets bit 1 and returns true, while (0, 5, toolbar) returns false and marks nothing.
        if (i != 0) {
            return false;
        }
        ToolbarBinding toolbarBinding = (ToolbarBinding) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        this.toolbar.executePendingBindings();
    }
}
