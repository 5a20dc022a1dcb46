/*
 * Binds a title, subtitle and icon drawable onto an item layout that also carries a right arrow,
 * refreshing only the views whose values changed. Each setter stores its value, sets its dirty bit
 * under the object lock, notifies listeners and requests a rebind. executeBindings later takes and
 * clears the bits, then writes only the flagged values into the views. The constructor maps the
 * views, tags the root with this binding and marks everything dirty so the first pass fills every
 * view.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortazo.vpoint.R;

public final class ArrowItemBinding extends ItemViewBinding {
    /**
     * Maps the arrow view's id to slot 4 of the array that mapBindings fills; the constructor
     * reads that slot back.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bits: 1 title, 2 subtitle, 4 icon, 8 full rebind.
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_right_arrow, 4);
    }

    @Override
    public final void executeBindings() {
        long j;
        // The bits are read and reset together under the lock, so a setter that sets its bit after
        // the reset is picked up by the next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String str3 = this.titleText;
        String str4 = this.subtitleText;
        Drawable drawable2 = this.iconDrawable;
        // Each mask pairs one field bit with the full-rebind bit 8: 9 covers the title, 10 the
        // subtitle and 12 the icon. After only setSubtitleText the flags are 2, so j & 10 is
        // nonzero while j & 9 and j & 12 are zero, and only the subtitle is written.
        long j2 = 9 & j;
        long j3 = j & 10;
        if ((j & 12) != 0) {
            this.iconView.setImageDrawable(drawable2);
        }
        if (j3 != 0) {
            BindingAdapters.setText(this.subtitleView, str4);
        }
        if (j2 != 0) {
            BindingAdapters.setText(this.titleView, str3);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int i, Object obj) {
        return false;
    }

    @Override
    public final void setIconDrawable(Drawable drawable) {
        this.iconDrawable = drawable;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setSubtitleText(String str) {
        this.subtitleText = str;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public final void setTitleText(String str) {
        this.titleText = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    public ArrowItemBinding(View target) {
        // mapBindings gathers five views into an array; slots 0 to 3 are handed to the base class
        // and slot 4 holds the arrow.
        this(target, DataBindingBase.mapBindings(target, 5, null, sViewsWithIds));
    }

    private ArrowItemBinding(View target, Object[] mapped) {
        super(null, target, (ImageView) mapped[1], (AmountField) mapped[0], (TextView) mapped[2], (TextView) mapped[3]);
        ImageView rightArrow = (ImageView) mapped[4];
        this.iconView.setTag(null);
        this.actionButton.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);

        target.setTag(R.id.dataBinding, this);

        // Replaces the starting value of -1 with the full-rebind bit 8, so the first
        // executeBindings writes the title, subtitle and icon.
        invalidateAll();
    }
}
