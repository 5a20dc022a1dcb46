package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewpager2.widget.ViewPager2;

import com.tortazo.vpoint.R;

/**
 * Binding of the layout dialog_gpay_tutoria_and_brand_selectl (made by ViewBinderMapper): it maps the
 * layout's views and marks the root as bound; the layout binds no values; GpayDialog's callbacks
 * read view, pager and progressView.
 */
public final class DialogGpayTutoriaAndBrandSelectlBinding extends BindingHolder {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    /** Shown while the observed count is above 0 (GpayCallback), hidden otherwise. */
    public final View view;
    /** The tutorial / brand pages; moved to page 1 once a token is chosen. */
    public final ViewPager2 pager;
    /** Shown while Google Pay is asked, hidden (GONE) before the pager moves on. */
    public final ProgressBar progressView;
    /** Closes the dialog (ViewActionLambda 3). */
    public final ImageButton btnClose;

    static {
        viewIds.put(R.id.view, 1);
        viewIds.put(R.id.pager, 2);
        viewIds.put(R.id.progress_view, 3);
        viewIds.put(R.id.btn_close, 4);
    }

    public DialogGpayTutoriaAndBrandSelectlBinding(View view) {
        // 5 slots: 0 is the root, then the layout's views in order (tags binding_N, ids).
        this(view, DataBindingBase.mapBindings(view, 5, null, viewIds));
    }

    private DialogGpayTutoriaAndBrandSelectlBinding(View view, Object[] bindings) {
        super(0, view, null);
        this.view = (View) bindings[1];
        this.pager = (ViewPager2) bindings[2];
        this.progressView = (ProgressBar) bindings[3];
        this.btnClose = (ImageButton) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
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
