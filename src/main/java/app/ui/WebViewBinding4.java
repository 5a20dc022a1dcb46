/*
 * Concrete binding for a web view screen. A static table maps layout view IDs to slots 1 to 10.
 * The constructor collects the views into an 11-element array and hands the typed ones to
 * WebViewLayoutBinding. It then tags the root view with itself and marks everything dirty. With no
 * bound variables, executeBindings only clears the dirty flag.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import com.tortazo.vpoint.R;

public final class WebViewBinding4 extends WebViewLayoutBinding {
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Slot 0 has no ID entry in this table; the constructor still reads mapBindings[0] as an
        // AmountField.
        sparseIntArray.put(R.id.header, 1);
        VIEW_IDS.put(R.id.btn_close, 2);
        VIEW_IDS.put(R.id.btn_back, 3);
        VIEW_IDS.put(R.id.btn_forward, 4);
        VIEW_IDS.put(R.id.btn_refresh, 5);
        VIEW_IDS.put(R.id.cl_information, 6);
        VIEW_IDS.put(R.id.arrow, 7);
        VIEW_IDS.put(R.id.visa_logo, 8);
        VIEW_IDS.put(R.id.id_logo, 9);
        VIEW_IDS.put(R.id.webview, 10);
    }

    public WebViewBinding4(View view) {
        // Array length 11 covers slot 0 plus the ten ID slots.
        this(view, DataBindingBase.mapBindings(view, 11, null, VIEW_IDS));
    }

    private WebViewBinding4(View view, Object[] mapBindings) {
        // Slots are passed up in the order 3, 2, 4, 5, 6, 1, 10, not in table order, to match the
        // parent constructor's parameter order.
        super(null, view, (BackButtonView) mapBindings[3], (BackButtonView) mapBindings[2],
                (BackButtonView) mapBindings[4], (BackButtonView) mapBindings[5], (AmountField) mapBindings[6],
                (AmountField) mapBindings[1], (WebView) mapBindings[10]);
        AmountField amountField = (AmountField) mapBindings[0];
        amountField.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be found from the
        // view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 1 marks pending work, so hasPendingBindings reports true until
            // executeBindings resets the flags to 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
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
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
