package app.ui;

import com.tortazo.vpoint.service.data.remote.app.response.BannerItemResponse;

/**
 * Click listener of the campaign page's list: a tapped banner with a url opens that url, as on
 * the home screen's campaign list.
 */
public final class CampaignPageItemListener implements Tag3Provider {
    public final CampaignPageFragment fragment;

    public CampaignPageItemListener(CampaignPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void campaignSave(int position, Object item) {
        if (item instanceof BannerItemResponse) {
            String url = ((BannerItemResponse) item).getUrl();
            if (url != null && url.length() != 0) {
                BaseFragment.openUrl(fragment, url);
            }
        }
    }
}
