/*
 * Data binding for a progress screen layout that includes a toolbar layout. The static tables map
 * the included toolbar and three view ids to slots in the array filled by mapBindings, and the
 * constructor hands those slots to the superclass. Dirty flags cover both its own state and the
 * tabs binding: a change reported by that binding sets bit 1, and invalidateAll sets 2. Pending
 * checks, lifecycle owner, execution and invalidation are all forwarded to the tabs binding.
 */
package app.ui;

import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;

import com.tortazo.vpoint.R;

public final class ProgressScreenBinding extends PagerIncludeBinding {
    public static final TypedHolder INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags = -1;

    static {
        INCLUDES = new TypedHolder(5);
        String[] strArray = new String[]{"toolbar"};
        // Root slot 0 includes the toolbar layout into slot 3, under the tag name "toolbar".
        INCLUDES.setArrays(0, new int[]{3}, new int[]{R.layout.toolbar}, strArray);
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.progressbar_holder, 1);
        VIEW_IDS.put(R.id.progressbar_complete, 2);
        VIEW_IDS.put(R.id.fragment_container, 4);
    }

    public ProgressScreenBinding(View object) {
        // mapBindings fills a five-element array indexed by the slots declared in INCLUDES and
        // VIEW_IDS.
        this(object, DataBindingBase.mapBindings(object, 5, INCLUDES, VIEW_IDS));
    }

    private ProgressScreenBinding(View style, Object[] minAlignIndex) {
        // Slots 4, 2 and 3 become the pager, the completion view and the included binding,
        // matching the static tables.
        super(null, style, (PagerLayout) minAlignIndex[4], (View) minAlignIndex[2], (BindingBase2) minAlignIndex[3]);
        ((HeaderView) minAlignIndex[0]).setTag(null);
        DataBindingBase included = this.tabs;
        if (included != null) {
            included.containingBinding = this;
        }

        style.setTag(R.id.dataBinding, this);
        // Marking everything dirty at construction makes the first executeBindings run.
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        // Reports pending work when either this binding's flags are non-zero or the tabs binding
        // still has pending bindings.
        if (this.tabs.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner refMutable) {
        super.setLifecycleOwner(refMutable);
        this.tabs.setLifecycleOwner(refMutable);
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object object) {
        // Only field id 0, the included tabs binding, is observed; changes to any other field are
        // not handled.
        if (i != 0) {
            return false;
        }
        return this.onChangeTabs((BindingBase2) object, i2);
    }

    private boolean onChangeTabs(BindingBase2 dataBinding, int i) {
        boolean bl;
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
            bl = true;
        }

        return bl;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the tabs binding runs its own pending work.
            this.mDirtyFlags = 0;
        }

        this.tabs.executePendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }

        this.tabs.invalidateAll();
        this.requestRebind();
    }
}
