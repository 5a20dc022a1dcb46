/*
 * Holds one banner item's view for a list: the constructor null-checks the event listener, keeps
 * it with the parent page, and binds the view to its campaign layout. The banner field is not set
 * here.
 */
package app.ui;

import android.view.View;

import com.google.android.gms.internal.measurement.a;
import com.tortazo.vpoint.service.data.remote.app.response.BannerItemResponse;

public final class BannerViewHolder extends ViewHolderWrapper {
    public BannerItemResponse banner;
    public final CampaignItemBinding binding;
    public final Tag3 listener;
    public final int parentPage;

    public BannerViewHolder(View view, Tag3 eventListener, int parentPage) {
        super(view);
        AppUtils.checkNotNullParameter(eventListener, "eventListener");
        a.m(parentPage, "parentPage");
        this.listener = eventListener;
        this.parentPage = parentPage;
        this.binding = (CampaignItemBinding) DefaultsSource.bind(view);
    }
}
