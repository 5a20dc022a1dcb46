package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.tortazo.vpoint.R;

/**
 * The binding ViewBinderMapper makes for the in-app web dialog (layout dialog_webview): the back,
 * close, forward and reload buttons and the web view. The layout binds no expressions.
 */
public final class DialogWebviewBindingImpl extends DialogWebviewBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.btn_back, 1);
        VIEW_IDS.put(R.id.btn_close, 2);
        VIEW_IDS.put(R.id.btn_forward, 3);
        VIEW_IDS.put(R.id.btn_refresh, 4);
        VIEW_IDS.put(R.id.webview, 5);
    }

    public long dirtyFlags = -1L;

    public DialogWebviewBindingImpl(View root) {
        this(root, DataBindingBase.mapBindings(root, 6, null, VIEW_IDS));
    }

    private DialogWebviewBindingImpl(View root, Object[] bindings) {
        super(null, root, (ActionButton) bindings[1], (ActionButton) bindings[2], (ActionButton) bindings[3],
                (ActionButton) bindings[4], (WebView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
