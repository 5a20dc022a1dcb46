package app.ui;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab-selected listener of the campaign screen: logs the screen view of the tab chosen
 * (CampaignFragment.trackCampaignTab); the tab mediator moves the pager itself.
 */
public final class CampaignTabListener implements TabLayout.OnTabSelectedListener {
    public final CampaignFragment fragment;

    public CampaignTabListener(CampaignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        CampaignFragment.trackCampaignTab(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
