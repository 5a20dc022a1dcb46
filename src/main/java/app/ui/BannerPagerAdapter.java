/*
 * Feeds a three-page ViewPager2 with banner lists. Page 0 gets every banner that survives
 * filtering, page 1 those whose category is "campaign" and page 2 those whose category is "misc".
 * The three fragments are built once in the constructor and kept in fragmentList. setBanners
 * filters the incoming list against the user's linkage and charge settings, re-splits it with
 * splitBanners and pushes each list into the page at the matching index. Both createFragment and
 * getFragment return those stored instances, so the list order must match the page positions.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.tortazo.vpoint.service.data.remote.app.response.BannerItemResponse;

import java.util.ArrayList;
import java.util.Iterator;

public final class BannerPagerAdapter extends FragmentStateAdapter {
    /**
     * Filtered list shown on page 0; it is null until setBanners supplies a list.
     */
    public ArrayList<BannerItemResponse> banners = null;
    /**
     * Subsets rebuilt by splitBanners; setBanners with a null list sets both to null.
     */
    public ArrayList<BannerItemResponse> campaignBanners;
    public ArrayList<BannerItemResponse> miscBanners;

    public final ArrayList<Fragment> fragmentList = new ArrayList();
    public String pointTitle = null;

    /**
     * Field initialisers have just set banners to null, so the split is skipped and each page is
     * created with a null title and a null list; setBanners fills them in later.
     */
    public BannerPagerAdapter(FragmentManager fm, Lifecycle lc) {
        super(fm, lc);
        if (banners != null) {
            splitBanners();
        }
        int companionIndex = CampaignPageFragment.FLAG_NONE;
        fragmentList.add(CalendarUtils.newInstance(pointTitle, banners));
        fragmentList.add(CalendarUtils.newInstance(pointTitle, campaignBanners));
        fragmentList.add(CalendarUtils.newInstance(pointTitle, miscBanners));
    }

    /**
     * The filtered list replaces banners before splitBanners runs, so the campaign and misc pages
     * only see kept banners. The casts throw ClassCastException unless the stored fragments are
     * CampaignPageFragment instances.
     */
    public final void setBanners(
            String openAs, ArrayList<BannerItemResponse> banners) {
        this.banners = banners;
        pointTitle = openAs;
        if (banners != null) {
            ArrayList <BannerItemResponse> list = new ArrayList <> ();
            // A banner is dropped when its point display type excludes an account the user has
            // linked, or its charge display type excludes a charge method already set; e.g. a
            // banner marked VPASS_LINKAGE_EXCLUDED disappears once Vpass is linked.
            for (BannerItemResponse banner : banners) {
                if (ValueParser.parseLinkageExclusion(
                        banner.getDisplay_type_of_point())
                        == PointDisplayType.VPASS_LINKAGE_EXCLUDED
                        && UserPreferences.isVpassLinked()) {
                    continue;
                }
                if (ValueParser.parseLinkageExclusion(
                        banner.getDisplay_type_of_point())
                        == PointDisplayType.SMBC_LINKAGE_EXCLUDED
                        && UserPreferences.isSmbcLinked()) {
                    continue;
                }
                if (ValueParser.parseCardExclusion(
                        banner.getDisplay_type_of_charge())
                        == ChargeDisplayType.CREDIT_CARD_EXCLUDED
                        && SettingsRepository.INSTANCE
                        .isSetCreditCardChargeMethod()) {
                    continue;
                }
                if (ValueParser.parseCardExclusion(
                        banner.getDisplay_type_of_charge())
                        == ChargeDisplayType.BANK_EXCLUDED
                        && SettingsRepository.INSTANCE
                        .isSetBankChargeMethod()) {
                    continue;
                }
                list.add(banner);
            }
            this.banners = list;
        } else {
            // With no input the subsets are cleared; splitBanners then returns early because
            // banners is null, so all three pages receive null.
            campaignBanners = null;
            miscBanners = null;
        }
        splitBanners();
        ((CampaignPageFragment) getFragment(0)).showCampaigns(
                pointTitle, this.banners);
        ((CampaignPageFragment) getFragment(1)).showCampaigns(
                pointTitle, campaignBanners);
        ((CampaignPageFragment) getFragment(2)).showCampaigns(
                pointTitle, miscBanners);
    }

    /**
     * Returns the stored page instance; a position outside 0 to 2 throws IndexOutOfBoundsException
     * from the list.
     */
    public final Fragment getFragment(int position) {
        Object fragment = fragmentList.get(position);
        RuntimeChecks.checkExpressionNotNull(fragment,
                "fragmentList[position]");
        return (Fragment) fragment;
    }

    /**
     * Both subsets are recreated on each call, so repeated calls never duplicate entries; a banner
     * whose category is neither campaign nor misc appears only on page 0.
     */
    public final void splitBanners() {
        ArrayList<BannerItemResponse> list =
                this.banners;
        if (list == null) {
            return;
        }
        campaignBanners = new ArrayList();
        miscBanners = new ArrayList();
        Iterator<BannerItemResponse> iter =
                list.iterator();
        while (iter.hasNext()) {
            BannerItemResponse banner =
                    iter.next();
            String category = banner.getCategory();
            if (RuntimeChecks.areEqual(category, "campaign") &&
                    campaignBanners != null) {
                campaignBanners.add(banner);
            } else {
                category = banner.getCategory();
                if (RuntimeChecks.areEqual(category, "misc")) {
                    ArrayList<BannerItemResponse> list2 =
                            miscBanners;
                    if (list2 != null) {
                        list2.add(banner);
                    }
                }
            }
        }
    }

    @Override
    public final int getItemCount() {
        // Fixed at three to match the three fragments built in the constructor.
        return 3;
    }

    @Override
    public final Fragment createFragment(int position) {
        // Returns the prebuilt fragment instead of constructing one, so the instances that
        // setBanners updates are the same ones given to the pager.
        Object fragment =
                fragmentList.get(position);
        RuntimeChecks.checkExpressionNotNull(fragment,
                "fragmentList[position]");
        return (Fragment) fragment;
    }
}
