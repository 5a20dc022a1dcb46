/*
 * Binds a card item layout that has an image, title, description, main button and sub text. The
 * button and sub text go to the superclass constructor, and the other views are only looked up.
 * Dirty flags are handled as in the other bindings, and no field change triggers a rebind.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortazo.vpoint.R;

public final class CardItemBinding extends PermitDialogBinding {
    public long mDirtyFlags;

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.imageView, 1);
        // The title view's ID comes from the Firebase library's R class rather than the app's own.
        viewIdMap.put(com.google.firebase.R.id.title, 2);
        viewIdMap.put(R.id.description, 3);
        viewIdMap.put(R.id.main_button, 4);
        viewIdMap.put(R.id.sub_text, 5);
    }

    public CardItemBinding(View root) {
        // Six slots cover the root in slot 0 plus the five mapped IDs.
        this(root, DataBindingBase.mapBindings(root, 6, null, viewIdMap));
    }

    private CardItemBinding(View root, Object[] bindings) {
        // A layout whose views at these IDs are not a Button and a TextView fails here with
        // ClassCastException.
        super(null, root, (Button) bindings[4], (TextView) bindings[5]);
        TextView descriptionText = (TextView) bindings[3];
        ImageView imageView = (ImageView) bindings[1];
        TextView titleText = (TextView) bindings[2];
        this.mDirtyFlags = -1;
        ((ContainerLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves the flags at 1 and then asks for the pending bindings to execute at once.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        executePendingBindings();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int bindingIndex, Object obj) {
        return false;
    }
}
