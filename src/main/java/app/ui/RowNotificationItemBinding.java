package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding of one row of the notification list (layout row_notification_item): the views the
 * list adapter fills. Its implementation, NotificationItemBinding, finds them by id; markDirty and
 * clearDirtyFlags are that implementation's names for invalidateAll and executeBindings.
 */
public abstract class RowNotificationItemBinding extends JpkiAuthFlowBindingBase {
    public final HeaderView layoutBody;
    public final TextView date;
    public final TextView category;
    public final TextView title;
    public final ImageView icArrow;

    public RowNotificationItemBinding(Object bindingComponent, View root, HeaderView layoutBody, TextView date,
            TextView category, TextView title, ImageView icArrow) {
        super(bindingComponent, root);
        this.layoutBody = layoutBody;
        this.date = date;
        this.category = category;
        this.title = title;
        this.icArrow = icArrow;
    }

    public abstract void markDirty();

    public abstract void clearDirtyFlags();

    @Override
    public void invalidateAll() {
        markDirty();
    }

    @Override
    public void executeBindings() {
        clearDirtyFlags();
    }
}
