/*
 * Holds the views of one campaign list row so callers can reach them as fields; it binds no
 * values. The public constructor has mapBindings fill a ten-slot array from the row using
 * VIEW_INDICES, and the private one casts slots into fields, tags the root with this binding and
 * schedules a rebind. The dirty flag only records whether that empty rebind has run: invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reports it.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortazo.vpoint.R;

public final class CampaignItemBinding extends JpkiAuthFlowBindingBase {

    /**
     * Maps each view id to its slot in the mapped array; slot 0 is the root layout, and slots 3, 5
     * and 6 are cast but kept in no field.
     */
    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
    public long dirtyFlags = -1;
    /** The row body, the click target. */
    public final ContainerLayout layoutBody;
    public final AppImageView imageView;
    /** The campaign title (text_title_1); up to four lines when no end date is shown. */
    public final TextView titleView;
    public final TextView dateView;
    /** The company (category) text. */
    public final TextView companyView;
    /** The last title line (text_title_4), hidden on the list's last row. */
    public final View badgeView;

    static {
        VIEW_INDICES.put(R.id.layout_body, 1);
        VIEW_INDICES.put(R.id.img_campaign, 2);
        VIEW_INDICES.put(R.id.text_title, 3);
        VIEW_INDICES.put(R.id.text_title_1, 4);
        VIEW_INDICES.put(R.id.text_title_2, 5);
        VIEW_INDICES.put(R.id.text_title_3, 6);
        VIEW_INDICES.put(R.id.text_title_4, 7);
        VIEW_INDICES.put(R.id.text_date, 8);
        VIEW_INDICES.put(R.id.text_category, 9);
    }

    public CampaignItemBinding(View root) {
        // 10 slots: the root at 0 plus the nine ids at 1 to 9.
        this(root, BindingBase.mapBindings(root, 10, null, VIEW_INDICES));
    }

    private CampaignItemBinding(View root, Object[] fields) {
        super(null, root, 0);
        // Views mapped by id that are not kept as fields
        AppImageView campaignImage = (AppImageView) fields[2];
        ContainerLayout layoutBody = (ContainerLayout) fields[1];
        TextView categoryText = (TextView) fields[9];
        TextView dateText = (TextView) fields[8];
        ContainerLayout titleLayout = (ContainerLayout) fields[3];
        TextView titleText1 = (TextView) fields[4];
        TextView titleText2 = (TextView) fields[5];
        TextView titleText3 = (TextView) fields[6];
        TextView titleText4 = (TextView) fields[7];
        this.layoutBody = layoutBody;
        this.imageView = campaignImage;
        this.titleView = titleText1;
        this.dateView = dateText;
        this.companyView = categoryText;
        this.badgeView = titleText4;
        ((LinearLayout) fields[0]).setTag(null);
        // The root carries this binding under R.id.dataBinding so it can be found again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldBit, Object obj) {
        // Nothing is registered for observation here, so no change can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }
}
