package app.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.tortazo.vpoint.R;

/**
 * Binding of the layout fragment_ekyc_tutorial, made by ViewBinderMapper for EkycTutorialFragment:
 * the start button and the web view.
 */
public final class FragmentEkycTutorialBinding extends WebPageBinding3 {
    public long dirtyFlags = -1L;

    public FragmentEkycTutorialBinding(View view) {
        // 3 slots: 0 is the root, then the layout's views in order (tags binding_N, ids).
        this(view, DataBindingBase.mapBindings(view, 3, null, null));
    }

    private FragmentEkycTutorialBinding(View view, Object[] bindings) {
        super(null, view, (Button) bindings[1], (WebView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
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
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
