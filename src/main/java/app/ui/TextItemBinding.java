/*
 * Data binding for an item with a title view and a subtitle view. Each setter stores its value,
 * sets a dirty bit, notifies listeners and requests a rebind. executeBindings takes and clears the
 * bits under the lock, then writes only the texts whose bits are set. Bit 1 is the title, bit 2
 * the subtitle and bit 4 both.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortazo.vpoint.R;

public final class TextItemBinding extends TextItemBindingBase {

    /**
     * Starts with every bit set, so the first executeBindings writes both texts.
     */
    public long dirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during the
            // writes below sets a fresh bit and is bound on the next pass.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        String itemTitle = title;
        String itemSubtitle = subtitle;
        long flagsKeepTitle;
        // Mask 5 is the title bit 1 plus bit 4, and mask 6 is the subtitle bit 2 plus bit 4.
        // Example: after only setSubtitle the flags are 2, so 2 & 5 = 0 skips the title and 2 & 6
        // = 2 writes the subtitle.
        flagsKeepTitle = flags & 5L;
        long flagsKeepSubtitle;
        flagsKeepSubtitle = flags & 6L;
        if ((flagsKeepTitle) != 0) {
            BindingAdapters.setText(TextItemBinding.this.titleView, itemTitle);
        }
        if ((flagsKeepSubtitle) != 0) {
            BindingAdapters.setText(TextItemBinding.this.subtitleView, itemSubtitle);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 4 instead of OR-ing it in; since 4 is in both masks, both views are
            // rewritten either way.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, int fieldId, Object source) {
        // Returns false for every change, as no observable fields are tracked.
        return false;
    }

    @Override
    public void setTitle ( String value){
        this.title = value;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setSubtitle ( String value){
        this.subtitle = value;
        synchronized(this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public TextItemBinding(View root) {
        // mapBindings is asked for three views: the LinearLayout root at 0, the title at 1 and the
        // subtitle at 2.
        this(root, mapBindings(root, 3, null,null));
    }

    private TextItemBinding(View root, Object[] bindings) {
        super(null, root,
                (TextView) bindings[1],
                (TextView) bindings[2]
                );

        ((LinearLayout) bindings[0]).setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);

        // Tags the root so this binding can be found later from the view.
        root.setTag(R.id.dataBinding, this);
        // Requests the first bind with both texts marked dirty.
        invalidateAll();
    }
}
