/*
 * Data binding for a row that shows an icon, a title and a subtitle. Each setter stores its value,
 * sets a dirty bit (description 1, subtitle 2, icon 4), notifies the property id and requests a
 * rebind. executeBindings takes and clears the bits under the lock, then writes only the views
 * whose mask matches. invalidateAll's bit 8 is in every mask, so it refreshes all three.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortazo.vpoint.R;

public final class SwitchButtonBinding extends PaymentDetailBinding {
    public static final SparseIntArray idsToViews;
    public long dirtyFlags;

    static {
        SparseIntArray switchButton = new SparseIntArray();
        idsToViews = switchButton;
        // The switch button is looked up by id into slot 4 of the five mapped views.
        switchButton.put(R.id.switch_button, 4);
    }


    public SwitchButtonBinding(View rootView) {
        this(rootView, BindingHolder.mapBindings(rootView, 5, null, idsToViews));
    }

    private SwitchButtonBinding(View rootView, Object[] bindings) {
        super(null, rootView, (ImageView) bindings[1], (AmountField) bindings[0], (AppImageView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        // The -1 here is replaced right away by invalidateAll's value of 8.
        this.dirtyFlags = -1;
        this.iconView.setTag(null);
        this.headerLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // Tagging the root with this binding lets it be looked up again from the view.
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are read and reset under the lock, so a setter running during the view
            // updates schedules another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        String description = this.description;
        String subtitle = this.subtitle;
        Drawable icon = this.icon;
        long j = dirtyFlags & 9;
        // Worked example: after only setSubtitle, flags are 2; 2&12 and 2&9 are 0, and 2&10 is 2,
        // so only the subtitle view is written.
        if ((dirtyFlags & 12) != 0) {
            this.iconView.setImageDrawable(icon);
        }
        if (j != 0) {
            BindingAdapters.setText(this.titleView, description);
        }
        if ((dirtyFlags & 10) != 0) {
            BindingAdapters.setText(this.subtitleView, subtitle);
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
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int i, Object object) {
        // Returning false means no field change triggers a rebind; updates come only through the
        // setters.
        return false;
    }

    @Override
    public final void setDescription(String description) {
        this.description = description;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final void setIcon(Drawable icon) {
        this.icon = icon;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
}
