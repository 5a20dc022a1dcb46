/*
 * Data binding for a procedure layout with no bound variables. It maps four views once (root, web
 * view, description and next button), passes them to the base binding and tags the root so the
 * binding can be found from it. With nothing to bind, dirtyFlags only moves from pending to clean.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.tortazo.vpoint.R;

public final class ProcedureBinding extends JpkiProcedureBinding {
    /**
     * Maps layout view ids to slots in the mapped array; slot 0 is the root and is not listed.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * -1 sets every bit, so bindings count as pending until invalidateAll runs; after construction
     * the value is 0.
     */
    public long dirtyFlags = -1;

    public ProcedureBinding(View view) {
        this(view, BindingHolder.mapBindings(view, 4, null, VIEW_ID_MAP));
    }

    // Receives the views mapped once by the public constructor.
    private ProcedureBinding(View view, Object[] objArr) {
        super(null, view, (Button) objArr[3], (WebView) objArr[1]);
        TextView textView = (TextView) objArr[2];
        ((HeaderView) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        VIEW_ID_MAP.put(R.id.webview, 1);
        VIEW_ID_MAP.put(R.id.procedure_description, 2);
        VIEW_ID_MAP.put(R.id.btn_next, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marking dirty and then executing at once leaves dirtyFlags at 0, so
            // hasPendingBindings is false right after this call.
            this.dirtyFlags = 1;
        }
        executeBindings();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // No observable fields are bound, so no change ever marks the binding dirty.
        return false;
    }
}
