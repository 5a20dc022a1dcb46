package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.tortazo.vpoint.R;

/**
 * Binding of the layout fragment_campaign_page, made by ViewBinderMapper for CampaignPageFragment:
 * the root and the campaign list; the fragment sets itself through setFragment.
 */
public final class FragmentCampaignPageBinding extends BindingHolder {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final View rootView;
    public final GridAdapter handler;
    /** The page fragment the layout's list belongs to. */
    public CampaignPageFragment fragment;
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.recycler_view, 1);
    }

    public FragmentCampaignPageBinding(View view) {
        // 2 slots: 0 is the root, then the layout's views in order (tags binding_N, ids).
        this(view, DataBindingBase.mapBindings(view, 2, null, viewIds));
    }

    private FragmentCampaignPageBinding(View view, Object[] bindings) {
        super(0, view, null);
        this.rootView = (View) bindings[0];
        this.handler = (GridAdapter) bindings[1];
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /** The page fragment CampaignPageFragment sets (dirty bit 1). */
    public final void setFragment(CampaignPageFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
