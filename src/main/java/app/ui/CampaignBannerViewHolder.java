package app.ui;

import android.view.View;

import com.google.android.gms.internal.measurement.a;
import com.tortazo.vpoint.service.data.remote.app.response.BannerItemResponse;

/**
 * The view holder of a campaign row (layout row_campaign_item) of CampaignListAdapter: its
 * binding, the row's event listener and the page it is shown on; banner is the bound item.
 */
public final class CampaignBannerViewHolder extends ViewHolderWrapper {
    /** Null until the adapter binds an item. */
    public BannerItemResponse banner;
    public final ContentBinding binding;
    public final Tag3 listener;
    public final int parentPage;

    public CampaignBannerViewHolder(View view, Tag3 eventListener, int parentPage) {
        super(view);
        AppUtils.checkNotNullParameter(eventListener, "eventListener");
        a.m(parentPage, "parentPage");
        this.listener = eventListener;
        this.parentPage = parentPage;
        this.binding = (ContentBinding) DefaultsSource.bind(view);
    }
}
