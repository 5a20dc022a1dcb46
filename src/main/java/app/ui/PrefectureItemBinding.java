/*
 * Binds a prefecture row that has a text view, a divider line and no bound variables. The static
 * map places the two view ids in binding slots 1 and 2, with slot 0 holding the root.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.tortazo.vpoint.R;

public final class PrefectureItemBinding extends TextHolder2 {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * The field starts at -1 so the binding counts as pending. The constructor's invalidateAll
     * sets it to 1 and then executes at once, which leaves it at 0.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.tv_prefecture, 1);
        viewIdMap.put(R.id.line, 2);
    }

    public PrefectureItemBinding(View view) {
        // 3 is the slot count: the root plus the two mapped views.
        this(view, mapBindings(view, 3, null, viewIdMap));
    }

    private PrefectureItemBinding(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[1]);
        View line = (View) bindings[2];
        HeaderView header = (HeaderView) bindings[0];
        header.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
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
            dirtyFlags = 1;
        }
        executeBindings();
    }

    @Override
    public final boolean onFieldChange(int index, int viewId, Object value) {
        // There are no observable fields, so no change ever marks this binding dirty.
        return false;
    }
}
