package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortazo.vpoint.R;

/**
 * Binding of the layout fragment_notification_list (made by ViewBinderMapper): the notification
 * list's header (close and "read all" buttons), the notifications' list and the campaigns' bottom
 * sheet, mapped onto the views BaseItemBinding holds; the layout binds no values.
 */
public final class FragmentNotificationListBinding extends BaseItemBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.notification_header, 1);
        viewIds.put(R.id.notification_close, 2);
        viewIds.put(R.id.notification_read_all, 3);
        viewIds.put(R.id.notification_divider, 4);
        viewIds.put(R.id.notification_refresh, 5);
        viewIds.put(R.id.notification_list, 6);
        viewIds.put(R.id.campaign_sheet, 7);
        viewIds.put(R.id.campaign_title, 8);
        viewIds.put(R.id.campaign_collapse, 9);
        viewIds.put(R.id.campaign_content, 10);
        viewIds.put(R.id.campaign_list, 11);
    }

    public FragmentNotificationListBinding(View view) {
        // 12 slots: 0 is the root, then the layout's views in order (ids).
        this(view, DataBindingBase.mapBindings(view, 12, null, viewIds));
    }

    private FragmentNotificationListBinding(View view, Object[] bindings) {
        super(null, view, (LinearLayout) bindings[1], (FrameLayout) bindings[10], (HeaderView) bindings[7],
                (ActionButton) bindings[3], (GridAdapter) bindings[6], null, (GridAdapter) bindings[11], null,
                (ImageView) bindings[9], (View) bindings[4], (ListBinding) bindings[5], (TextView) bindings[8],
                (SquareLayout) bindings[2]);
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
