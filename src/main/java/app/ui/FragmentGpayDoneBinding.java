/*
 * Holds the views of the done screen for the fragment to read. The constructor stores four views
 * from a five-slot array in public final fields, clears the tags of the root and the two tagged
 * views, and registers itself on the root. No data is bound, so the dirty flag only tracks a
 * pending pass: invalidateAll sets it to 1 and executeBindings clears it.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.tortazo.vpoint.R;

/**
 * Binding of the layout fragment_gpay_done, made by ViewBinderMapper for GPayDoneFragment: the NFC
 * warning block and its link text, the done button and the web view.
 */
public final class FragmentGpayDoneBinding extends BindingHolder {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final ActionButton tvWarning;
    public final Button btnDone;
    public final WebView webView;
    public final View warningView;
    public long dirtyFlags = -1L;

    static {
        // tv_warning and btn_done are found by id at slots 1 and 2; slots 3 and 4, the web view
        // and warning view, have their tags cleared below.
        viewIds.put(R.id.tv_warning, 1);
        viewIds.put(R.id.btn_done, 2);
    }

    public FragmentGpayDoneBinding(View view) {
        // 5 slots: 0 is the root, then the layout's views in order (tags binding_N, ids).
        this(view, DataBindingBase.mapBindings(view, 5, null, viewIds));
    }

    private FragmentGpayDoneBinding(View view, Object[] bindings) {
        super(0, view, null);
        this.tvWarning = (ActionButton) bindings[1];
        this.btnDone = (Button) bindings[2];
        this.webView = (WebView) bindings[3];
        this.warningView = (View) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag, since there is no variable to bind.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is written into views; clearing the flag ends the pending state
        // hasPendingBindings reports.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
