package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortazo.vpoint.R;

/**
 * Binding of the included layout row_menu_item_no_subtitle (a menu row with an icon and a title), made
 * by ViewBinderMapper; the menu binding sets the icon and the title.
 */
public final class RowMenuItemNoSubtitleBinding extends ImageTextBinding {
    public long dirtyFlags = -1L;

    public RowMenuItemNoSubtitleBinding(View view) {
        // 4 slots: 0 is the root, then the layout's views in order (tags binding_N, ids).
        this(view, DataBindingBase.mapBindings(view, 4, null, null));
    }

    private RowMenuItemNoSubtitleBinding(View view, Object[] bindings) {
        super(null, view, (ImageView) bindings[1], (HeaderView) bindings[2], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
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
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setIcon(Drawable icon) {
        this.icon = icon;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Bit 1 is the icon, bit 2 the title, bit 4 a full rebind.
        if ((flags & 5L) != 0) {
            image.setImageDrawable(icon);
        }
        if ((flags & 6L) != 0) {
            BindingAdapters.setText(label, title);
        }
    }
}
