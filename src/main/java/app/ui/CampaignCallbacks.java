package app.ui;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import com.tortazo.vpoint.R;

/**
 * The campaign screen's tab titles (all, campaign, other: the tabs CampaignFragment logs as
 * campaign_all / campaign_campaign / campaign_misc) and its pull-to-refresh, which fetches the
 * campaign banners again.
 */
public final class CampaignCallbacks implements TabLayoutMediator.TabConfigurationStrategy, SwipeRefreshLayout.OnRefreshListener {
    private static final int[] TAB_TITLES = {R.string.campaign_tab_all, R.string.campaign_tab_campaign, R.string.campaign_tab_misc};
    public final CampaignFragment fragment;

    public CampaignCallbacks(CampaignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        if (position >= 0 && position < TAB_TITLES.length) {
            tab.setText(TAB_TITLES[position]);
        }
    }

    @Override
    public void onRefresh() {
        CampaignViewModel viewModel = fragment.campaignViewModel;
        if (viewModel != null) {
            viewModel.refreshCampaigns(false);
        }
    }
}
