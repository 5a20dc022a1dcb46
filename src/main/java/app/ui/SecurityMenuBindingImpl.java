/*
 * Binding for a layout whose four id-bearing views are looked up by id and handed to the
 * superclass. It binds no variables, so all it does is track a dirty flag under its own lock.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.tortazo.vpoint.R;

public final class SecurityMenuBindingImpl extends SecurityMenuBindingBaseImpl {
    public long mDirtyFlags;
    /**
     * Maps each layout id to its slot in the array that mapBindings fills. Slot 0 is the root
     * view, so the array has 5 entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.webview, 1);
        sViewsWithIds.put(R.id.ll_warning, 2);
        sViewsWithIds.put(R.id.tv_warning, 3);
        sViewsWithIds.put(R.id.btn_add_id, 4);
    }

    public SecurityMenuBindingImpl(View view) {
        this(view, mapBindings(view, 5, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout, indexed as in sViewsWithIds
    private SecurityMenuBindingImpl(View view, Object[] mapBindings) {
        super(null, view, (ImageButton) mapBindings[4], (LinearLayout) mapBindings[2], (CustomTextView) mapBindings[3], (WebView) mapBindings[1]);
        // All dirty bits are set before the root and view tags are written. invalidateAll then
        // sets the flag to 2 and requests pending bindings.
        this.mDirtyFlags = -1L;
        ((CustomLayout) mapBindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // No observable field is bound, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to push to the views; running the bindings only clears the flags,
            // after which hasPendingBindings reports false.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        executePendingBindings();
    }
}
