package app.ui;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;

import com.tortazo.vpoint.R;

/**
 * Binding of the layout activity_point_detail, made by ViewBinderMapper for PointDetailActivity: the
 * included toolbar, the point record, deadline and transfer areas, the other exchange area, the six
 * menu rows (included row_menu_item bindings) and the badge (slot 12, a view tagged binding_12).
 */
public final class ActivityPointDetailBinding extends BindingHolder {
    public static final TypedHolder INCLUDES = new TypedHolder(13);
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final ToolbarBinding includedToolbar;
    public final LinearLayout pointRecordArea;
    public final LinearLayout pointDeadlineArea;
    public final LinearLayout pointTransferArea;
    public final LinearLayout otherExchangeLayout;
    public final ArrowItemBinding otherExchangeItem;
    public final ArrowItemBinding vSiteItem;
    public final ArrowItemBinding dataLinkSettingItem;
    public final ArrowItemBinding aboutVpointItem;
    public final ArrowItemBinding faqItem;
    public final ArrowItemBinding vpointPolicyItem;
    public final View badgeView;
    /** The view model PointDetailActivity sets (dirty bit 0x80000). */
    public DetailPageFragment pointDetailViewModel;
    public long dirtyFlags = -1L;

    static {
        INCLUDES.setArrays(0, new int[]{1, 6, 7, 8, 9, 10, 11},
                new int[]{R.layout.toolbar, R.layout.row_menu_item, R.layout.row_menu_item,
                        R.layout.row_menu_item, R.layout.row_menu_item, R.layout.row_menu_item,
                        R.layout.row_menu_item},
                new String[]{"toolbar", "row_menu_item", "row_menu_item", "row_menu_item", "row_menu_item",
                        "row_menu_item", "row_menu_item"});
        viewIds.put(R.id.point_record_area, 2);
        viewIds.put(R.id.point_deadline_area, 3);
        viewIds.put(R.id.point_transfer_area, 4);
        viewIds.put(R.id.other_exchange_layout, 5);
    }

    public ActivityPointDetailBinding(View view) {
        // 13 slots: 0 is the root, then the layout's views in order (tags binding_N, ids, includes).
        this(view, DataBindingBase.mapBindings(view, 13, INCLUDES, viewIds));
    }

    private ActivityPointDetailBinding(View view, Object[] bindings) {
        super(0, view, null);
        this.includedToolbar = (ToolbarBinding) bindings[1];
        this.pointRecordArea = (LinearLayout) bindings[2];
        this.pointDeadlineArea = (LinearLayout) bindings[3];
        this.pointTransferArea = (LinearLayout) bindings[4];
        this.otherExchangeLayout = (LinearLayout) bindings[5];
        this.otherExchangeItem = (ArrowItemBinding) bindings[6];
        this.vSiteItem = (ArrowItemBinding) bindings[7];
        this.dataLinkSettingItem = (ArrowItemBinding) bindings[8];
        this.aboutVpointItem = (ArrowItemBinding) bindings[9];
        this.faqItem = (ArrowItemBinding) bindings[10];
        this.vpointPolicyItem = (ArrowItemBinding) bindings[11];
        this.badgeView = (View) bindings[12];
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
        if (includedToolbar != null && includedToolbar.hasPendingBindings()) {
            return true;
        }
        if (otherExchangeItem != null && otherExchangeItem.hasPendingBindings()) {
            return true;
        }
        if (vSiteItem != null && vSiteItem.hasPendingBindings()) {
            return true;
        }
        if (dataLinkSettingItem != null && dataLinkSettingItem.hasPendingBindings()) {
            return true;
        }
        if (aboutVpointItem != null && aboutVpointItem.hasPendingBindings()) {
            return true;
        }
        if (faqItem != null && faqItem.hasPendingBindings()) {
            return true;
        }
        if (vpointPolicyItem != null && vpointPolicyItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1048576L;
        }
        if (includedToolbar != null) {
            includedToolbar.invalidateAll();
        }
        if (otherExchangeItem != null) {
            otherExchangeItem.invalidateAll();
        }
        if (vSiteItem != null) {
            vSiteItem.invalidateAll();
        }
        if (dataLinkSettingItem != null) {
            dataLinkSettingItem.invalidateAll();
        }
        if (aboutVpointItem != null) {
            aboutVpointItem.invalidateAll();
        }
        if (faqItem != null) {
            faqItem.invalidateAll();
        }
        if (vpointPolicyItem != null) {
            vpointPolicyItem.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        if (includedToolbar != null) {
            includedToolbar.setLifecycleOwner(lifecycleOwner);
        }
        if (otherExchangeItem != null) {
            otherExchangeItem.setLifecycleOwner(lifecycleOwner);
        }
        if (vSiteItem != null) {
            vSiteItem.setLifecycleOwner(lifecycleOwner);
        }
        if (dataLinkSettingItem != null) {
            dataLinkSettingItem.setLifecycleOwner(lifecycleOwner);
        }
        if (aboutVpointItem != null) {
            aboutVpointItem.setLifecycleOwner(lifecycleOwner);
        }
        if (faqItem != null) {
            faqItem.setLifecycleOwner(lifecycleOwner);
        }
        if (vpointPolicyItem != null) {
            vpointPolicyItem.setLifecycleOwner(lifecycleOwner);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // On a full rebind each row gets its label, as the menu's binding gives its rows theirs.
        if ((flags & 1048576L) != 0) {
            Resources resources = root.getResources();
            otherExchangeItem.setSubtitleText(resources.getString(R.string.screens_point_detail_other_exchange));
            vSiteItem.setSubtitleText(resources.getString(R.string.screens_point_detail_site));
            dataLinkSettingItem.setSubtitleText(resources.getString(R.string.screens_point_detail_data_link));
            aboutVpointItem.setSubtitleText(resources.getString(R.string.screens_point_detail_about));
            faqItem.setSubtitleText(resources.getString(R.string.faq));
            vpointPolicyItem.setSubtitleText(resources.getString(R.string.screens_point_detail_policy));
        }
        if (includedToolbar != null) {
            includedToolbar.executePendingBindings();
        }
        if (otherExchangeItem != null) {
            otherExchangeItem.executePendingBindings();
        }
        if (vSiteItem != null) {
            vSiteItem.executePendingBindings();
        }
        if (dataLinkSettingItem != null) {
            dataLinkSettingItem.executePendingBindings();
        }
        if (aboutVpointItem != null) {
            aboutVpointItem.executePendingBindings();
        }
        if (faqItem != null) {
            faqItem.executePendingBindings();
        }
        if (vpointPolicyItem != null) {
            vpointPolicyItem.executePendingBindings();
        }
    }
}
