/*
 * Binds the action-history list item layout. The constructor collects the layout's views into a
 * seven-slot array in one pass using the id-to-slot map, passes the body, date, category and title
 * views to the base class, and tags the root view with this binding. A single dirty flag under the
 * instance lock tracks pending work: markDirty sets it and requests a rebind, invalidateAll clears
 * it, and hasPendingBindings reports it.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortazo.vpoint.R;

public final class ActionHistoryItemBinding extends ActionHistoryItemBindingBase {
    /**
     * Slot numbers decide which cast in the private constructor each view receives; slot 0 is not
     * listed here.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();

    static {
        idIndexMap.put(R.id.layout_body, 1);
        idIndexMap.put(R.id.text_date, 2);
        idIndexMap.put(R.id.text_category, 3);
        idIndexMap.put(com.google.firebase.R.id.title, 4);
        idIndexMap.put(R.id.ic_arrow, 5);
        idIndexMap.put(R.id.line, 6);
    }

    /**
     * Any nonzero value means a rebind is pending; starting at -1 makes hasPendingBindings true
     * even before the constructor calls markDirty.
     */
    public long dirtyFlags = -1L;

    public ActionHistoryItemBinding(View rootView) {
        // 7 is the slot count, one more than the highest index in idIndexMap.
        this(rootView, DataBindingBase.mapBindings(rootView, 7, null, idIndexMap));
    }

    // Receives the views collected once from the layout so they can be handed to the super constructor
    private ActionHistoryItemBinding(View rootView, Object[] bindings) {
        // Slot 3 (category) is passed before slot 2 (date), so the super constructor's parameter
        // order differs from the slot order.
        super(null, rootView
                , (HeaderView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]

        );

        ImageView arrowIcon = (ImageView) bindings[5];
        View lineView = (View) bindings[6];
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets code holding only the root view look up this binding by the dataBinding tag.
        rootView.setTag(R.id.dataBinding, this);
        markDirty();
    }

    @Override
    public final void markDirty() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    // Clears the pending flag; this layout has no bound expressions to evaluate
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean handleFieldChange(int what, int flags, Object obj) {
        return false;
    }
}
