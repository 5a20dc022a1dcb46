/*
 * Data-binding class for a layout holding a web view and three buttons. A static index maps view
 * ids to slots in the array that mapBindings fills from the root view, and the constructor casts
 * those slots into the superclass fields. The class binds no variables. invalidateAll sets the
 * dirty flags to 2, and executeBindings clears them right away, so hasPendingBindings is false
 * once construction ends.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;

import com.tortazo.vpoint.R;

public final class GpayNfcBinding extends WebViewBinding3 {
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;

    static {
        // Slot 0 has no entry here, yet the constructor reads it as the header view. The array has
        // 5 slots, so indexes 1 to 4 map the listed ids.
        SparseIntArray index = new SparseIntArray();
        index.put(R.id.webview, 1);
        index.put(R.id.btn_add_gpay, 2);
        index.put(R.id.btn_use_gpay, 3);
        index.put(R.id.btn_nfc_setting, 4);
        viewIdIndex = index;
    }

    public GpayNfcBinding(final View root) {
        this(root, BindingHolder.mapBindings(root, 5, null, GpayNfcBinding.viewIdIndex));
    }
    private GpayNfcBinding(final View root, final Object[] bindings) {
        super(null, root, (ImageButton)bindings[2], (Button)bindings[4], (ImageButton)bindings[3], (WebView)bindings[1]);
        // -1 marks every flag dirty until invalidateAll replaces it.
        this.dirtyFlags = -1L;
        final HeaderView headerView = (HeaderView)bindings[0];
        ((View)headerView).setTag((Object)null);
        // Tagging the root with this binding lets the binding be found later from the view.
        root.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        // Always false: there are no observable fields, so a change never triggers a rebind.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.executeBindings();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
