/*
 * Binding for a web dialog layout whose header, close button and WebView are found in the root by
 * id. It tracks one dirty bit: invalidateAll sets it and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports it. Field changes never mark anything dirty.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import com.tortazo.vpoint.R;

public final class WebPageBinding2 extends WebviewDialogBinding {

    
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    
    static {
        // Ids map to view slots 1 to 3; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.webview, 3);
    }
    
    @SuppressWarnings("UnusedDeclaration")
    public WebPageBinding2(final View root) {
        // There are four slots and no included layouts.
        this(root, DataBindingBase.mapBindings(root, 4, null, sViewsWithIds));
    }
    
    private WebPageBinding2(final View root, final Object[] views) {
        // Slot 2 (close button) and slot 3 (WebView) go to the superclass.
        super(null, root, (ActionButton) views[2], (WebView) views[3]);
        final HeaderView header = (HeaderView) views[1];
        
        // The constructor sets all bits, then invalidateAll narrows them to 1 and requests a
        // rebind.
        this.mDirtyFlags = -1L;
        
        ((HeaderView) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) 
                return true;
            return false;
        }
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final int field, final Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
