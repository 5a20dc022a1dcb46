/*
 * Binds a dialog layout's views to a DialogGpayTutorialBinding by mapping layout ids to binding
 * slots. The constructor collects the views, casts each slot to its widget type and registers
 * itself on the root under R.id.dataBinding. It has no observed fields, so rebinding only clears
 * dirtyFlags.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.tortazo.vpoint.R;

public final class ConfigurationDialogBinding extends DialogGpayTutorialBinding {
    /**
     * Slot numbers here must match the array indices cast in the private constructor; slot 0 has
     * no id entry.
     */
    public static final SparseIntArray idToViewMap = new SparseIntArray();

    static {
        idToViewMap.put(R.id.header, 1);
        idToViewMap.put(R.id.btn_close, 2);
        idToViewMap.put(R.id.webview, 3);
        idToViewMap.put(R.id.btn_configuration, 4);
        idToViewMap.put(R.id.text_configure_later, 5);
    }

    public ConfigurationDialogBinding(View root) {
        this(root, mapBindings(root));
    }

    private ConfigurationDialogBinding(View root, Object[] bindings) {
        super(null, root, (BackButtonView) bindings[2], (Button) bindings[4], (TextView) bindings[5], (WebView) bindings[3]);
        HeaderView header = (HeaderView) bindings[1];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] mapBindings(View root) {
        // Six slots: index 0 plus the five ids registered above.
        return DataBindingBase.mapBindings(root, 6, null, idToViewMap);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads dirtyFlags under the same lock that executeBindings and invalidateAll use to
            // write it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings report true until executeBindings resets
            // it to 0.
            dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    /**
     * The initializer runs before the constructor body, so the invalidateAll call there replaces
     * -1 with 2.
     */
    public long dirtyFlags = -1L;

}
