/*
 * Binds a browser layout to its views and view model. The constructor maps the root into a
 * seven-slot array using the static id table and hands the typed views to BrowserBinding. A
 * dirty-flag field guarded by the instance lock records pending work. executeBindings passes the
 * view model's listenerHolder to the web view whenever bits 0 or 1 are set.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import com.tortazo.vpoint.R;

public final class WebViewBinding extends BrowserBinding {
    /**
     * Maps the ids of the header and the four buttons to slots 2 to 6. Slots 0 and 1 are not
     * listed in this table.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.header, 2);
        sparseIntArray.put(R.id.btn_close, 3);
        sparseIntArray.put(R.id.btn_back, 4);
        sparseIntArray.put(R.id.btn_forward, 5);
        sparseIntArray.put(R.id.btn_refresh, 6);
    }

    public WebViewBinding(View view) {
        // The array has seven slots, numbered 0 to 6.
        this(view, DataBindingBase.mapBindings(view, 7, null, sViewsWithIds));
    }

    private WebViewBinding(View view, Object[] objArr) {
        // Slot 4 is the back button, 3 close, 5 forward, 6 refresh, and 1 the web view.
        super(null, view, (BackButtonView) objArr[4], (BackButtonView) objArr[3], (BackButtonView) objArr[5], (BackButtonView) objArr[6], (ConfigurableWebView) objArr[1]);
        // All bits start set, and invalidateAll then replaces them with 2.
        this.mDirtyFlags = -1;
        ((AmountField) objArr[0]).setTag(null);
        this.contentBinding.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        DelegateHolder2 delegateHolder2 = null;
        synchronized (this) {
            // Reads and clears the flags in one locked step, so any change made while binding
            // marks the binding dirty again.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BrowserViewModel browserViewModel = this.mViewModel;
        // Bits 0 and 1 trigger the listener update. After invalidateAll, j is 2, and 2 & 3 = 2 is
        // non-zero, so the listener is set again.
        long j2 = j & 3;
        if (j2 != 0 && browserViewModel != null) {
            delegateHolder2 = browserViewModel.listenerHolder;
        }
        if (j2 != 0) {
            ConfigurableWebView webView = this.contentBinding;
            Intrinsics.checkNotNullParameter(webView, "webView");
            Intrinsics.checkNotNullParameter(delegateHolder2, "listener");
            Intrinsics.checkNotNullParameter(delegateHolder2, "listener");
            webView.setListener(delegateHolder2);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 1, which executeBindings treats as a reason to rebind the listener,
            // and then asks for a rebind.
            this.mDirtyFlags = 2L;
        }
        scheduleRebind();
    }
}
