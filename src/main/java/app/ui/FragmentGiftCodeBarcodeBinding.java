package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.camera.view.PreviewView;

import com.tortazo.vpoint.R;

/**
 * Binding of the layout fragment_gift_code_barcode (made by ViewBinderMapper), the gift code scan
 * screen: the camera preview, the header, the toast (container, GONE until an unusable code is
 * read; its first child is the message), the scan frame, the loading view, the usage-over
 * notice (content, GiftUseCountOverBinding) and the control that closes the camera (scanClose).
 * The layout has no banner, so banner stays null.
 */
public final class FragmentGiftCodeBarcodeBinding extends CameraScreenBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final View scanClose;

    static {
        viewIds.put(R.id.preview_view, 1);
        viewIds.put(R.id.header, 2);
        viewIds.put(R.id.toast_view, 3);
        viewIds.put(R.id.overlay_view, 4);
        viewIds.put(R.id.loading_view, 5);
        viewIds.put(R.id.gift_use_count_over, 6);
        viewIds.put(R.id.scan_close, 7);
    }

    public FragmentGiftCodeBarcodeBinding(View view) {
        // 8 slots: 0 is the root, then the preview, the header, the toast, the scan frame, the
        // loading view, the notice and the camera's close control.
        this(view, DataBindingBase.mapBindings(view, 8, null, viewIds));
    }

    private FragmentGiftCodeBarcodeBinding(View view, Object[] bindings) {
        super(null, view, (HeaderView) bindings[2], (LinearLayout) bindings[3], new GiftUseCountOverBinding((View) bindings[6]), (PreviewView) bindings[1], null, (View) bindings[4], (View) bindings[5]);
        scanClose = (View) bindings[7];
        content.containingBinding = this;
        ((FrameLayout) bindings[0]).setTag(null);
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
