package app.ui;

import androidx.viewpager2.widget.ViewPager2;
import android.util.SparseIntArray;
import android.view.View;

import com.tortazo.vpoint.R;

public final class HeaderTabBinding extends ViewBindingBase4 {
    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.header, 1);
        viewsWithIds.put(R.id.btn_back, 2);
        viewsWithIds.put(R.id.tabLayout, 3);
        viewsWithIds.put(R.id.swipe_refresh_layout, 4);
        viewsWithIds.put(R.id.viewpager, 5);
    }

    public HeaderTabBinding(View view) {
        this(view, DataBindingBase.bindItems(view, 6, null, viewsWithIds));
    }

    private HeaderTabBinding(View view, Object[] mapBindings) {
        super(null, view, (ActionButton) mapBindings[2], (AmountField) mapBindings[1], (ListBinding) mapBindings[4],
                (IndexAdapter) mapBindings[3], (ViewPager2) mapBindings[5]);
        this.mDirtyFlags = -1;
        ((AmountField) mapBindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }
}
