/*
 * Binds a campaign card layout. It looks up the card's child views by ID, tags the root view with
 * this binding and tracks pending work in a dirty-flag word. No variables are bound, so
 * executeBindings only clears the flags, and field changes never trigger a rebind.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortazo.vpoint.R;

public final class CampaignCardBinding extends JpkiAuthFlowBindingBase {
    /**
     * Starts at -1 in the constructor, becomes 1 when invalidated and 0 once bindings have
     * executed.
     */
    public long mDirtyFlags;

    /**
     * Maps view IDs to slots in the bindings array. Slot 0 holds the root, so 10 slots are
     * requested for nine IDs.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.layout_body, 1);
        viewIdMap.put(R.id.img_campaign, 2);
        viewIdMap.put(R.id.text_date, 3);
        viewIdMap.put(R.id.text_category, 4);
        viewIdMap.put(R.id.text_title_1, 5);
        viewIdMap.put(R.id.text_title_2, 6);
        viewIdMap.put(R.id.text_title_3, 7);
        viewIdMap.put(R.id.text_title_4, 8);
        viewIdMap.put(R.id.line, 9);
    }

    public CampaignCardBinding(View root) {
        this(root, DataBindingBase.mapBindings(root, 10, null, viewIdMap));
    }

    private CampaignCardBinding(View root, Object[] bindings) {
        super(null, root);
        // Each cast throws ClassCastException if the layout holds another view type at that ID.
        // These references are kept only as locals, not in fields.
        AppImageView campaignImage = (AppImageView) bindings[2];
        ContainerLayout bodyLayout = (ContainerLayout) bindings[1];
        View line = (View) bindings[9];
        TextView categoryText = (TextView) bindings[4];
        TextView dateText = (TextView) bindings[3];
        TextView titleText1 = (TextView) bindings[5];
        TextView titleText2 = (TextView) bindings[6];
        TextView titleText3 = (TextView) bindings[7];
        TextView titleText4 = (TextView) bindings[8];
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root under the dataBinding ID lets code that holds only the root view get
        // this binding back.
        root.setTag(R.id.dataBinding, this);
        // Sets the flags to 1 and then asks for pending bindings to run at once.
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
            // Reads under the same monitor the writers use, so a concurrent invalidateAll is seen.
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
        // Returning false means no observed field change ever marks this binding dirty.
        return false;
    }
}
